/*
 * Holds one constant float for Java code sizing the switch's icon.
 */
package app.support;

/** The switch's icon size in dp (SwitchDefaults.IconSize). */
public final class SwitchDimens {
    public static final float size = 16f;

    private SwitchDimens() {
    }
}
