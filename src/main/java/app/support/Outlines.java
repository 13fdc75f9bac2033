package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composite key hash tail of Updater.set (see Updater.setKeyHash). */
@SuppressWarnings("rawtypes")
public final class Outlines {
    private Outlines() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }
}
