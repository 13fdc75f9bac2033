/*
 * Forwards two watchlist composables to WatchlistScreenKt and offers a count formatter and a
 * comparison of generic array types.
 */
package app.support;

import androidx.compose.runtime.Composer;

import java.lang.reflect.GenericArrayType;
import java.util.Objects;

import io.delta.banwatch.ui.screens.WatchlistScreenKt;

/** Top-level functions of the watchlist screen under the holder name its callers use, and Gson's array-type equality. */
public final class TypeEquality {
    private TypeEquality() {
    }

    /** The watchlist tab: WatchlistScreen(onAdd). */
    public static void g(WatchlistItem onAdd, Composer composer, int changed) {
        // The arguments pass through unchanged, so changed keeps the caller's recomposition flags.
        WatchlistScreenKt.WatchlistScreen(onAdd, composer, changed);
    }

    /** The LazyColumn item at WatchlistScreen.kt:160 (ComposeLambda's default body): the empty watchlist's hint. */
    public static void watchlistRow(WatchlistItem callback, Composer composer, int changed) {
        WatchlistScreenKt.EmptyWatchlist(callback, composer, changed);
    }

    /** A count with grouping separators, as the scan lines show it: 12345 gives "12,345". */
    public static String formatCount(long count) {
        // Grouping follows the default locale, so "12,345" appears only where that locale
        // separates groups with commas.
        return String.format("%,d", count);
    }

    /** Gson's $Gson$Types.equals for array types, as ArrayTypeImpl calls it. */
    public static boolean typesEqual(GenericArrayType first, GenericArrayType second) {
        // Only the two component types are compared, each by its own equals; nothing else about
        // either array type is checked.
        return Objects.equals(first.getGenericComponentType(), second.getGenericComponentType());
    }
}
