package app.support;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt string helpers under the name the decompiled files call. */
public final class n33 {
    private n33() {
    }

    public static String n0(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String l0(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    public static boolean i0(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
