package app.support;

/** MaterialTheme.typography as the watchlist row reads it (see AppTheme). */
public final class CommonKt {
    private CommonKt() {
    }

    public static Typography typography(androidx.compose.runtime.Composer composer) {
        return AppTheme.typography(composer);
    }
}
