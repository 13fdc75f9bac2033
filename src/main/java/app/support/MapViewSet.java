/*
 * Adapts a map into a Set whose behavior depends on the kind field. Kind 0 iterates and counts a
 * MapNode. Every other kind iterates and sizes a ComparableMap. Kind 1 also treats its elements as
 * Map.Entry objects for add, clear, contains and remove. Other kinds fall back to AbstractSet's
 * defaults for those four methods.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final int kind;
    public final Map backing;

    public MapViewSet(Map map, int kind) {
        this.kind = kind;
        this.backing = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry whose key already maps to an equal value leaves the map unchanged and
                // returns false. Otherwise the key is written, which replaces any different value.
                if (!contains(entry)) {
                    ((ComparableMap) this.backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            default:
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((ComparableMap) this.backing).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object current = ((ComparableMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                // Values match by identity first, so two nulls count as equal, and then by equals.
                return current == value || (current != null && current.equals(value));
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        // Any kind other than 0 casts the backing map to ComparableMap, so those views must wrap
        // one.
        switch (this.kind) {
            case 0:
                return new NodeIterator((MapNode) this.backing);
            default:
                return new ComparableMapIterator((ComparableMap) this.backing);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // The key is removed only when it currently maps to an equal value, so an entry
                // with a stale value is left in place.
                if (contains(entry)) {
                    ((ComparableMap) this.backing).remove(entry.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapNode) this.backing).count;
            default:
                return ((ComparableMap) this.backing).size();
        }
    }
}
