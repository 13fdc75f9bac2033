/*
 * A modifier element whose equality and hash come only from its wrapped key, so wrappers around
 * equal keys compare equal.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperKey extends ModifierElement {
    public final ElementKey key;

    public WrapperKey(ElementKey key) {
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
        return Intrinsics.areEqual(this.key, ((WrapperKey) obj).key);
    }

    @Override
    public final int hashCode() {
        // Delegates to the key, which keeps the hash consistent with equals.
        return this.key.hashCode();
    }
}
