/*
 * Returns a read-only view of a GrowableList; later changes to that list show through the view.
 */
package app.support;

import java.util.List;

/** buildList's finish: the filled list, read-only. */
public final class ListSupport {
    private ListSupport() {
    }

    public static List<Object> build(GrowableList list) {
        return java.util.Collections.unmodifiableList(list);
    }
}
