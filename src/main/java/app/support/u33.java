package app.support;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.equals under the name the decompiled files call. */
public final class u33 {
    private u33() {
    }

    public static boolean S(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
