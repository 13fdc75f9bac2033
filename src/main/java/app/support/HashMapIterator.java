/*
 * Base cursor over a hash store's slot arrays, tracking a slot index, the store's modification
 * count it expects, and the slot last returned. skipToNextValid moves the index past slots whose
 * presence value is negative, and hasNext compares the index with the store length. remove deletes
 * the last returned slot only after checkModCount confirms no other change happened. The map field
 * is cast per method, so it must hold the type each method expects before that method is called.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashMapIterator {

    public Object map;

    public int index;

    public int expectedModCount;

    public int lastReturned;

    /**
     * Creates the shared default TextCodec on the first construction that finds none, so later
     * instances reuse it.
     */
    public HashMapIterator() {
        if(TextCodec.defaultCodec == null) {
            TextCodec.defaultCodec = new TextCodec(3);
        }
    }

    public int readShortAt(int index) {
        if(index < this.expectedModCount) {
            return ((ByteBuffer)this.map).getShort(this.lastReturned + index);
        }
        return 0;
    }

    public void checkModCount() {
        if(((HashMapStore)this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipToNextValid() {
        while(true) {
            int index = this.index;
            HashMapStore store = (HashMapStore)this.map;
            // Stops at the end of the store or at the first slot with a non-negative presence
            // value; for example, presence {-1, -1, 3} moves index from 0 to 2.
            if(index >= store.length) {
                break;
            }
            if(store.presence[index] >= 0) {
                break;
            }
            ++index;
            this.index = index;
        }
    }

    public boolean hasNext() {
        int index = this.index;
        HashMapStore store = (HashMapStore)this.map;
        return index < store.length;
    }

    public void remove() {
        HashMapStore store = (HashMapStore)this.map;
        this.checkModCount();
        // lastReturned of -1 means no slot is pending removal, so a second remove in a row throws
        // instead of deleting twice.
        if(this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        store.checkIsMutable();
        store.removeEntryAt(this.lastReturned);
        this.lastReturned = -1;
        // Resyncing with the store's new count lets iteration go on after this iterator's own
        // removal without tripping checkModCount.
        this.expectedModCount = store.modCount;
    }

    public HashMapIterator(int i) {}
}
