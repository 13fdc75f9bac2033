package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined Compose helpers: the composite key hash tail of Updater.set, and a grouped stringResource. */
@SuppressWarnings("rawtypes")
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void updateKey(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }

    public static String resolveString(Composer composer, int key, int id, Composer same) {
        return Updater.groupedString(composer, key, id);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same) {
        return Updater.groupedString(composer, key, id);
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer same) {
        return Updater.groupedString(composer, key, id);
    }
}
