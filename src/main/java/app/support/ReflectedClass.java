package app.support;

import kotlin.Metadata;

/** kotlin-reflect's ReflectKotlinClass: a loaded class with the Kotlin metadata it carries. */
public final class ReflectedClass {
    public final Class klass;
    public final Metadata metadata;

    public ReflectedClass(Class klass, Metadata metadata) {
        this.klass = klass;
        this.metadata = metadata;
    }
}
