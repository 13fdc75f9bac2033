package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a pin set and an optional fallback. Equality and hashing use both.
 */
public final class CertificatePinner {

    /**
     * Shared instance with no pins and a null fallback.
     */
    public static final CertificatePinner EMPTY = new CertificatePinner(CollectionUtils.toSet(new ArrayList()), null);


    public final Set pins;
    public final ChainCleaner fallback;

    public CertificatePinner(Set pins, ChainCleaner fallback) {
        this.pins = pins;
        this.fallback = fallback;
    }

    /**
     * Hostname must be non-null, and this is checked before any pin is examined. An empty pin set
     * returns at once.
     */
    public final void check(String hostname, NoArgFunction safe) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Iterator iterator0 = this.pins.iterator();
        if(iterator0.hasNext()) {
            iterator0.next().getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof CertificatePinner) {
            return Intrinsics.areEqual(((CertificatePinner)other).pins, this.pins) && Intrinsics.areEqual(((CertificatePinner)other).fallback, this.fallback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null fallback adds nothing to the pin hash, consistent with equals treating two null
        // fallbacks as equal.
        int hash = (this.pins.hashCode() + 0x5ED) * 0x29;
        return this.fallback != null ? hash + this.fallback.hashCode() : hash;
    }
}
