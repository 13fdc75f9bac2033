/*
 * Keeps a sorted map on a TreeMap. Reads, writes and size go straight to entries, while iteration
 * and the other AbstractMap methods go through the MapViewSet that entrySet returns.
 */
package app.support;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

/** protobuf's SmallSortedMap: a map of comparable keys kept in order, its entries seen through MapViewSet. */
public class ComparableMap extends AbstractMap {
    public final TreeMap entries = new TreeMap();

    public Object putEntry(Comparable key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object put(Object key, Object value) {
        // Keys must be Comparable and comparable with each other; any other key throws
        // ClassCastException, and a null key fails in TreeMap's natural ordering.
        return putEntry((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 1);
    }
}
