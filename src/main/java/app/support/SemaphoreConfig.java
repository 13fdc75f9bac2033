package app.support;

public abstract class SemaphoreConfig {

    /**
     * Limits come from kotlinx.coroutines system properties, so they can be changed at startup
     * without code edits.
     */
    public static final int MAX_SPIN_CYCLES = TypeParameters.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Distinct named tokens that mark the state of a semaphore cell.
     */
    public static final SymbolToken PERMIT = new SymbolToken("PERMIT", 2);
    public static final SymbolToken TAKEN = new SymbolToken("TAKEN", 2);
    public static final SymbolToken BROKEN = new SymbolToken("BROKEN", 2);
    public static final SymbolToken CANCELLED = new SymbolToken("CANCELLED", 2);
    public static final int SEGMENT_SIZE = TypeParameters.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
