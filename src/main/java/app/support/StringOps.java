package app.support;

/** kotlin.text.StringsKt.replace under the name the decompiled files call. */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
