// Stand-in for Guava's CompactHashMap.Itr (internal to a served library, out of reach here): iterates nothing.
package app.maps;

import java.util.Iterator;

public class HashIterator implements Iterator {
    public HashIterator(HashStore s, int kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
