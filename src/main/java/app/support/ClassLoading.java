package app.support;

/** kotlin-reflect's tryLoadClass: the class of that binary name, or null when the loader has none. */
public final class ClassLoading {
    private ClassLoading() {
    }

    public static Class tryLoadClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
