package app.support;

/** kotlin-reflect's KotlinClassFinder.Result.KotlinClass: the class found, with the flags the lookup passes. */
public final class ClassLookupResult {
    public final ReflectedClass kotlinClass;
    public final int flags;

    public ClassLookupResult(ReflectedClass kotlinClass, int flags) {
        this.kotlinClass = kotlinClass;
        this.flags = flags;
    }
}
