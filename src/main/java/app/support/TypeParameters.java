package app.support;

import kotlinx.coroutines.internal.SystemPropsKt;

/** kotlinx.coroutines' systemProp as the decompiled files call it: default value, then the name. */
public final class TypeParameters {
    private TypeParameters() {
    }

    /** The int system property of that name, or the default; at least 1, as systemProp's minimum. */
    public static int systemProp(int defaultValue, int unusedMask, String name) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
