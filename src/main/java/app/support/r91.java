package app.support;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics, and CollectionsKt.getLastIndex, under the name the decompiled files call. */
public final class r91 {
    private r91() {
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int Q(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static boolean e(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
