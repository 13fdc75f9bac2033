package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderResolver {

    public final ClassLoader loader;

    public ClassLoaderResolver(ClassLoader loader) {
        this.loader = loader;
    }

    /**
     * Returns null when the loader cannot load the class or no binary class is created from it.
     */
    public ClassLookupResult findClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested classes are separated by '$' in binary names
        String relativeName = StringOps.replace(classId.relativeClassName().asString(), '.', '$');
        // Example: package "a.b" with relative name "Outer.Inner" gives "a.b.Outer$Inner"; in the
        // root package the result is just "Outer$Inner".
        String binaryName = !classId.packageName().isRoot() ? classId.packageName() + "." + relativeName : relativeName;
        Class loadedClass = ClassLoading.tryLoadClass(this.loader, binaryName);
        ReflectedClass reflectedClass = loadedClass != null ? CommonKt.createBinaryClass(loadedClass) : null;
        if (reflectedClass != null) {
            return new ClassLookupResult(reflectedClass, 6);
        }
        return null;
    }

}
