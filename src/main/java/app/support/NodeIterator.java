/*
 * Walks a MapNode's LinkedHashMap entries in insertion order and keeps the node's count in step
 * when an entry is removed through the iterator.
 */
package app.support;

import java.util.Iterator;

/** The iterator over a {@link MapNode}'s entries, as MapViewSet kind 0 hands it out. */
public final class NodeIterator implements Iterator {
    public final MapNode node;
    public final Iterator entries;

    public NodeIterator(MapNode node) {
        this.node = node;
        this.entries = node.entries.entrySet().iterator();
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
        // MapNode stores count as a copy of the size, so it has to be refreshed after every
        // removal.
        node.count = node.entries.size();
    }
}
