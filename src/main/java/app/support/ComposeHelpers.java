package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined Compose helpers (see Updater): the composite key hash tail and a grouped stringResource. */
@SuppressWarnings("rawtypes")
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same) {
        return Updater.groupedString(composer, key, id);
    }

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer same) {
        return Updater.groupedString(composer, key, id);
    }
}
