package app.support;

import androidx.work.Logger;

/** WorkManager's androidx.work.Logger statics under the name the decompiled files call. */
public final class md1 {
    private md1() {
    }

    public static String y(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
