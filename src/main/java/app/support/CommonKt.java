package app.support;

import kotlin.Metadata;

/**
 * kotlin-reflect's ReflectKotlinClass.Factory.create under the name ClassLoaderResolver calls, and
 * MaterialTheme.typography as the watchlist row reads it (see AppTheme).
 */
public final class CommonKt {
    private CommonKt() {
    }

    /** Null for a class that carries no Kotlin metadata. */
    public static ReflectedClass createBinaryClass(Class klass) {
        Metadata metadata = (Metadata) klass.getAnnotation(Metadata.class);
        return metadata == null ? null : new ReflectedClass(klass, metadata);
    }

    public static Typography typography(androidx.compose.runtime.Composer composer) {
        return AppTheme.typography(composer);
    }
}
