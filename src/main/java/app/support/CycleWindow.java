/*
 * Wraps a DurationSpec so its animation repeats without end, mapping any play time onto a position
 * inside one cycle before delegating to the base spec. The constructor turns the millisecond
 * duration, delay and offset into nanoseconds; offsetWithin folds play time plus offset into one
 * cycle, and startVelocityAt picks the velocity handed to the base.
 */
package app.support;

public final class CycleWindow implements TimedSpec {
    public final DurationSpec base;
    public final long cycleLength;
    public final long offsetNanos;
    public final int repeatMode;

    public CycleWindow(DurationSpec base, int repeatMode, long offset) {
        this.base = base;
        this.repeatMode = repeatMode;
        int delay = base.getDelay();
        // One cycle spans delay plus duration, scaled by 1,000,000; duration 300 and delay 200
        // give 500,000,000. A zero cycle makes offsetWithin throw ArithmeticException for any
        // positive sum.
        this.cycleLength = (base.getDuration() + delay) * 1000000L;
        this.offsetNanos = offset * 1000000L;
    }

    @Override
    public final boolean isContinuous() {
        return true;
    }

    @Override
    public final long maxWindow(Reference initialValue, Reference targetValue, Reference initialVelocity) {
        // Long.MAX_VALUE marks the repetition as never finishing.
        return Long.MAX_VALUE;
    }

    @Override
    public final Reference getStart(long playTimeNanos, Reference initialValue, Reference targetValue, Reference initialVelocity) {
        final long playTime = offsetWithin(playTimeNanos);
        final Reference startVelocity = startVelocityAt(playTimeNanos, initialValue, initialVelocity, targetValue);
        return base.getStart(playTime, initialValue, targetValue, startVelocity);
    }

    @Override
    public final Reference getEnd(long playTimeNanos, Reference initialValue, Reference targetValue, Reference initialVelocity) {
        final long playTime = offsetWithin(playTimeNanos);
        final Reference startVelocity = startVelocityAt(playTimeNanos, initialValue, initialVelocity, targetValue);
        return base.getEnd(playTime, initialValue, targetValue, startVelocity);
    }

    /**
     * Example with cycleLength 5,000,000: a sum of 12,000,000 is cycle 2 and gives 2,000,000. A
     * sum of 7,000,000 is cycle 1, so with repeatMode not 1 it gives 3,000,000.
     */
    public final long offsetWithin(long playTimeNanos) {
        long shift = offsetNanos;
        final long sum = playTimeNanos + shift;
        // Any time at or before the start, once the offset is added, clamps to position 0.
        if (sum <= 0) {
            return 0L;
        }
        final long cycleLength = this.cycleLength;
        long cycle = sum / cycleLength;
        // odd cycles run backwards unless repeatMode is 1
        if (repeatMode != 1 && cycle % 2 != 0) {
            return ((cycle + 1) * cycleLength) - sum;
        }
        return sum - (cycle * cycleLength);
    }

    public final Reference startVelocityAt(long playTimeNanos, Reference initialValue, Reference initialVelocity, Reference targetValue) {
        long shift = this.offsetNanos;
        // Inside the first cycle the caller's initial velocity is used; past it, each cycle starts
        // from the base's value at time cycleLength minus the offset.
        if (playTimeNanos + shift <= this.cycleLength) {
            return initialVelocity;
        }
        return base.getStart(this.cycleLength - shift, initialValue, targetValue, initialVelocity);
    }
}
