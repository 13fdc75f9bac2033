package app.support;

/** kotlin.Unit.INSTANCE under its minified name. */
public final class yg3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private yg3() {
    }
}
