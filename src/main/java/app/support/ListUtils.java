/*
 * Returns the first n items as a new list using Kotlin's take; a negative n throws
 * IllegalArgumentException.
 */
package app.support;

import java.util.List;

/** kotlin.collections' take. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
