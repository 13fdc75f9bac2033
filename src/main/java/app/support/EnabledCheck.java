/*
 * A single-method contract reporting whether something is currently enabled.
 */
package app.support;

public interface EnabledCheck {
  public boolean isEnabled();
}
