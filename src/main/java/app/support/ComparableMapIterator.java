/*
 * Walks a ComparableMap's TreeMap entries in ascending key order; remove deletes the last returned
 * entry from the map itself.
 */
package app.support;

import java.util.Iterator;

/** protobuf's SmallSortedMap.EntryIterator: the entries of a {@link ComparableMap} in key order. */
public final class ComparableMapIterator implements Iterator {
    public final Iterator entries;

    public ComparableMapIterator(ComparableMap map) {
        // TreeMap's iterator is fail-fast against any other change to the map.
        this.entries = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
