/*
 * Holds a shared default scale factor of 1.0 as a float constant.
 */
package app.support;

public abstract class FloatDefaults {

  public static final float DEFAULT_SCALE = 1.0F;
}
