package androidx.compose.ui.layout;

import app.support.uw1;

/** LayoutIdKt under the name IntrinsicMeasurePolicy calls: a child's layout id. */
public final class a {
    private a() {
    }

    public static Object a(uw1 measurable) {
        return measurable.getLayoutId();
    }
}
