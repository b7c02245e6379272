// Stand-in for Guava's CompactHashing (internal to a served library, out of reach here): finds nothing to remove.
package f1;

public class HashTableOps {
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        return -1;
    }
}
