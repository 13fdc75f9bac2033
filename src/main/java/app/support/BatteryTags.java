package app.support;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryTags {
    /**
     * Not a compile-time constant, so reading it loads the class and runs the block below.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Builds the logger tag; only the side effect of the call remains.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BatteryNotLowTracker"), "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
