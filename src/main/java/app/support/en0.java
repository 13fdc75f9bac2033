package app.support;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat under the name and member names EmojiInitRunnable calls. */
public final class en0 {
    public final EmojiCompat compat;

    private en0(EmojiCompat compat) {
        this.compat = compat;
    }

    /** isConfigured */
    public static boolean c() {
        return EmojiCompat.isConfigured();
    }

    /** get */
    public static en0 a() {
        return new en0(EmojiCompat.get());
    }

    /** load */
    public void d() {
        compat.load();
    }
}
