/*
 * Packs two ints into one long and does arithmetic on each half separately; a wrapper object bases
 * its equality and hashing on the packed value.
 */
package app.support;

/**
 * Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    public static final long subtractPacked(long value, long other) {
        // Each half subtracts with int wraparound, and masking the low result keeps a negative
        // value from spreading into the high half. For example, (3, 5) minus (1, 7) gives high 2
        // and low -2 stored as 0xFFFFFFFE, which reads back as (2, -2).
        return (long) ((int) (value >> 32) - (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static final long addPacked(long value, long other) {
        return (long) ((int) (value >> 32) + (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
    }


    public static String toPackedString(long packed) {
        // Formats the pair as "(high, low)", for example "(3, 5)".
        return Outlines.appendAndBuild(new StringBuilder("(").append((int) (packed >> 32)).append(", "),
                (int) (packed & 0xffffffffL), ')');
    }

    @Override
    public final String toString() {
        return toPackedString(this.packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            long otherPacked = ((PackedIntPair) other).packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }


}
