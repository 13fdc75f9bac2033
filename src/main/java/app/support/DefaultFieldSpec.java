/*
 * Shared FieldSpec instance whose values all mean unset: an unspecified color, no indicator and a
 * NaN stroke width.
 */
package app.support;

public final class DefaultFieldSpec implements FieldSpec {
    public static final DefaultFieldSpec INSTANCE;

    static {
        INSTANCE = new DefaultFieldSpec();
    }

    @Override
    public final long getColor() {
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final IndicatorSpec getIndicator() {
        return null;
    }

    @Override
    public final float getStrokeWidth() {
        return Float.NaN;
    }
}
