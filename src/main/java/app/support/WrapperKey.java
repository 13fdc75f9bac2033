package app.support;

/**
 * Two instances are equal when their keys compare equal. hashCode needs a non-null key.
 */
public final class WrapperKey extends e92 {
    public final pl2 key;

    public WrapperKey(pl2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapperKey)) {
            return false;
        }
        return r91.e(this.key, ((WrapperKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
