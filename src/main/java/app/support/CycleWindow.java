package app.support;

/**
 * Repeats the base window every cycle of duration plus delay, scaled by 1,000,000.
 */
public final class CycleWindow implements TimedSpec {
    public final DurationSpec base;
    public final long cycleLength;
    public final long offsetMicros;
    public final int phase;

    public CycleWindow(DurationSpec base, int phase, long offset) {
        this.base = base;
        this.phase = phase;
        int delay = base.getDelay();
        // Example: duration 4 and delay 1 give 5,000,000. If both are zero, offsetWithin divides
        // by zero and throws ArithmeticException.
        this.cycleLength = (base.getDuration() + delay) * 1000000L;
        this.offsetMicros = offset * 1000000L;
    }

    @Override
    public final boolean isContinuous() {
        return true;
    }

    @Override
    public final long maxWindow(Reference aggrfn, Reference source, Reference state) {
        return Long.MAX_VALUE;
    }

    @Override
    public final Reference getStart(long timestamp, Reference source, Reference state, Reference reference) {
        final long offset = offsetWithin(timestamp);
        final Reference tail = getTail(timestamp, source, reference, state);
        return base.getStart(offset, source, state, tail);
    }

    @Override
    public final Reference getEnd(long timestamp, Reference source, Reference state, Reference reference) {
        final long offset = offsetWithin(timestamp);
        final Reference tail = getTail(timestamp, source, reference, state);
        return base.getEnd(offset, source, state, tail);
    }

    /**
     * Example with cycleLength 5,000,000: a sum of 12,000,000 is cycle 2 and gives 2,000,000. A
     * sum of 7,000,000 is cycle 1, so with phase not 1 it gives 3,000,000.
     */
    public final long offsetWithin(long timestamp) {
        long epoch = offsetMicros;
        final long sum = timestamp + epoch;
        // Times at or before the shifted origin clamp to 0, so the remainder is never negative.
        if (sum <= 0) {
            return 0L;
        }
        final long cycleLength = this.cycleLength;
        long cycle = sum / cycleLength;
        // odd cycles run backwards unless the phase is 1
        if (phase != 1 && cycle % 2 != 0) {
            return ((cycle + 1) * cycleLength) - sum;
        }
        return sum - (cycle * cycleLength);
    }

    public final Reference getTail(long startTime, Reference source, Reference end, Reference window) {
        long adjusted = this.offsetMicros;
        // Inside the first cycle the given reference is used as it is.
        if (startTime + adjusted <= this.cycleLength) {
            return end;
        }
        return base.getStart(this.cycleLength - adjusted, source, window, end);
    }
}
