/*
 * Keeps entries in insertion order in a LinkedHashMap and mirrors their number in count, which
 * both put and NodeIterator.remove refresh. entrySet returns a MapViewSet over this node.
 */
package app.support;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/** The unidentified map that MapViewSet kind 0 views: entries in insertion order and their {@link #count}. */
public class MapNode extends AbstractMap {
    public final LinkedHashMap entries = new LinkedHashMap();
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        count = entries.size();
        return old;
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }
}
