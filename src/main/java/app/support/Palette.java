package app.support;

/** Packed colours of the risk-flag rows. */
public final class Palette {
    public static final long titleColor = ChainColors.textColor;
    public static final long mutedColor = ChainColors.mutedColor;
    public static final long dividerColor = ChainColors.dividerColor;

    private Palette() {
    }
}
