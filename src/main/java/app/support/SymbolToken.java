package app.support;

/** kotlinx.coroutines' internal Symbol: a named marker value. */
public final class SymbolToken {
    public final String symbol;

    public SymbolToken(String symbol, int unusedMask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
