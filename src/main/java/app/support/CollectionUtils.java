/*
 * Exposes Kotlin's toSet to Java; the result keeps the items' iteration order and drops
 * duplicates.
 */
package app.support;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the Java callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
