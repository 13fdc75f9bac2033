package app.support;

/** kotlin.text.StringsKt under its minified name. */
public final class n33 {
    private n33() {
    }

    public static boolean i0(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
