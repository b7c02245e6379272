/*
 * Exposes a HashStore as a live Set, either of its key-value entries (kind 0) or of its keys (any
 * other kind), by holding a reference to the store rather than a copy. Each lookup, iteration and
 * removal first asks the store for a delegate map; when one is returned, the call is forwarded to
 * that map's entrySet or keySet, and otherwise it works directly on the store's index lookup and
 * value arrays. Size and clear always go to the store itself. Changes made through either view
 * land in the shared store and show up in the other view.
 */
package app.maps;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
    /**
     * Selects the behaviour of every method: 0 gives entry-set semantics, and every other value
     * gives key-set semantics.
     */
    public final int kind;
    /**
     * The store this view reads and changes; the view keeps no state of its own beyond this
     * reference and kind.
     */
    public final HashStore backing;

    public MapView(HashStore backing, int kind) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        HashStore backing = this.backing;
        // Both branches clear the same store, so clearing either the entry view or the key view
        // empties the whole store.
        switch (kind) {
            case 0:
                backing.clear();
                return;
            default:
                backing.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        HashStore backing = this.backing;
        switch (kind) {
            case 0:
                {
                    // A non-null delegate takes over completely, and the store's arrays are not
                    // consulted on this path.
                    Map map = backing.delegateOrNull();
                    boolean contains;
                    if (map != null) {
                        contains = map.entrySet().contains(o);
                    } else {
                        // Objects that are not Map.Entry are never contained. An entry matches
                        // only when its key is found and the value stored at that same index
                        // equals the entry's value under Objects.equals, so nulls compare equal.
                        // For example, with "a" mapped to 1, the entry ("a", 1) gives true and
                        // ("a", 2) gives false.
                        if (o instanceof Map.Entry) {
                            Map.Entry entry = (Map.Entry) o;
                            int index = backing.indexOf(entry.getKey());
                            if (index != -1 && Objects.equals(backing.requireValues()[index], entry.getValue())) {
                                return true;
                            }
                        }
                        contains = false;
                    }
                    return contains;
                }
            default:
                // In the key view, membership is plain key membership in the store.
                return backing.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        HashStore backing = this.backing;
        switch (kind) {
            case 0:
                {
                    Map map = backing.delegateOrNull();
                    // A new store-backed iterator is created per call, with mode 1 for the entry
                    // view; the key view below passes 0.
                    return map != null ? map.entrySet().iterator() : new HashIterator(backing, 1);
                }
            default:
                {
                    Map map = backing.delegateOrNull();
                    return map != null ? map.keySet().iterator() : new HashIterator(backing, 0);
                }
        }
    }

    @Override
    public final boolean remove(Object o) {
        int kind = this.kind;
        boolean removed = false;
        HashStore backing = this.backing;
        switch (kind) {
            case 0:
                {
                    Map map = backing.delegateOrNull();
                    if (map != null) {
                        removed = map.entrySet().remove(o);
                    } else if (o instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) o;
                        // When needsAllocArrays returns true, nothing is searched and the method
                        // returns false; otherwise the table must be present, and requireNonNull
                        // throws if it is not.
                        if (!backing.needsAllocArrays()) {
                            int hash = backing.hashTableMask();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = backing.table;
                            Objects.requireNonNull(table);
                            // Both key and value are passed, so an entry whose key exists but
                            // whose value differs is not removed. A result of -1 means nothing
                            // matched and leaves the store unchanged.
                            int index = f1.HashTableOps.remove(key, value, hash, table, backing.requireEntries(), backing.requireKeys(), backing.requireValues());
                            if (index != -1) {
                                // The freed index is handed to moveLastEntry while entryCount
                                // still includes the removed entry; the count is decremented only
                                // afterwards, followed by the metadata update.
                                backing.moveLastEntry(index, hash);
                                backing.entryCount--;
                                backing.metadata += 32;
                                removed = true;
                            }
                        }
                    }
                    return removed;
                }
            default:
                {
                    Map map = backing.delegateOrNull();
                    if (map != null) {
                        removed = map.keySet().remove(o);
                    } else if (backing.removeKey(o) != HashStore.NOT_FOUND) {
                        removed = true;
                    }
                    return removed;
                }
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        HashStore backing = this.backing;
        // Both views report the store's size, since each entry corresponds to exactly one key.
        switch (kind) {
            case 0:
                return backing.size();
            default:
                return backing.size();
        }
    }
}
