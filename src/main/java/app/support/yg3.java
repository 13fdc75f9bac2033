package app.support;

/** kotlin.Unit under the name the decompiled files use. */
public final class yg3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private yg3() {
    }
}
