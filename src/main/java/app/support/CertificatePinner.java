package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a pin set and an optional certificate chain cleaner. Equality and hashing use both.
 */
public final class CertificatePinner {

    /**
     * Shared instance with no pins and a null chain cleaner.
     */
    public static final CertificatePinner EMPTY = new CertificatePinner(CollectionUtils.toSet(new ArrayList()), null);


    public final Set pins;
    public final ChainCleaner chainCleaner;

    public CertificatePinner(Set pins, ChainCleaner chainCleaner) {
        this.pins = pins;
        this.chainCleaner = chainCleaner;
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
            return Intrinsics.areEqual(((CertificatePinner)other).pins, this.pins) && Intrinsics.areEqual(((CertificatePinner)other).chainCleaner, this.chainCleaner);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null chain cleaner adds nothing to the pin hash, consistent with equals treating two
        // null chain cleaners as equal.
        int hash = (this.pins.hashCode() + 0x5ED) * 0x29;
        return this.chainCleaner != null ? hash + this.chainCleaner.hashCode() : hash;
    }
}
