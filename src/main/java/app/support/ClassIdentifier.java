package app.support;

/** kotlin-reflect's ClassId: a package name and a dotted class name relative to it. */
public final class ClassIdentifier {
    public final Name packageName;
    public final Name relativeClassName;

    public ClassIdentifier(String packageName, String relativeClassName) {
        this.packageName = new Name(packageName);
        this.relativeClassName = new Name(relativeClassName);
    }

    public Name packageName() {
        return packageName;
    }

    public Name relativeClassName() {
        return relativeClassName;
    }

    /** A dotted name; the root package is the empty one. */
    public static final class Name {
        public final String value;

        public Name(String value) {
            this.value = value;
        }

        public boolean isRoot() {
            return value.isEmpty();
        }

        public String asString() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
