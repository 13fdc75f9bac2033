/*
 * Exposes the MapBuilder fields and calls that an iterator uses to walk slots and remove entries.
 */
package app.support;

/**
 * kotlin-stdlib's MapBuilder as HashMapIterator walks it: slots up to {@link #length}, a negative
 * {@link #presence} marking an empty one, and a modification count.
 */
public abstract class HashMapStore {
    public int modCount;
    public int length;
    public int[] presence;

    public abstract void checkIsMutable();

    public abstract void removeEntryAt(int index);
}
