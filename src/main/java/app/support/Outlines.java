/*
 * Forwards a key hash call to Updater.setKeyHash unchanged, and appends an int and a char to a
 * builder before returning the builder's full text.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composite key hash tail of Updater.set (see Updater.setKeyHash), and a StringBuilder tail. */
@SuppressWarnings("rawtypes")
public final class Outlines {
    private Outlines() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        // Example: a builder holding "x" with 5 and ')' returns "x5)", and the builder keeps that
        // text.
        return builder.append(value).append(end).toString();
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        Updater.setKeyHash(hash, composer, value, block);
    }
}
