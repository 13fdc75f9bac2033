package app.support;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        // The trace section is closed in finally even when en0 throws.
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (en0.c()) {
                en0.a().d();
            }
        } finally {
            Trace.endSection();
        }
    }
}
