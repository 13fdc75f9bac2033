/*
 * Gives Java callers the single kotlin.Unit instance to return from lambdas.
 */
package app.support;

/** kotlin.Unit under the name the Java callers use. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
