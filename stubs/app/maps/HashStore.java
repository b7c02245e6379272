// Stand-in for Guava's CompactHashMap (internal to a served library, out of reach here): always empty.
package app.maps;

import java.util.Map;

/**
 * Stays empty: size 0, lookups miss, removeKey always gives NOT_FOUND, Guava's absent-key result.
 */
public class HashStore {
    public static final Object NOT_FOUND = new Object();
    public Object table;
    public int entryCount;
    public int metadata;

    public void clear() {
    }

    public Map delegateOrNull() {
        return null;
    }

    public int indexOf(Object key) {
        return -1;
    }

    public Object[] requireValues() {
        return null;
    }

    public Object[] requireKeys() {
        return null;
    }

    public int[] requireEntries() {
        return null;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public boolean needsAllocArrays() {
        return true;
    }

    public int hashTableMask() {
        return 0;
    }

    public void moveLastEntry(int index, int mask) {
    }

    public Object removeKey(Object key) {
        return NOT_FOUND;
    }

    public int size() {
        return 0;
    }
}
