package app.support;

import java.util.Collections;
import java.util.List;

/** kotlin.collections.EmptyList under the name the decompiled files read it by. */
public final class EmptyCollections {
    public static final List LIST = Collections.emptyList();

    private EmptyCollections() {
    }
}
