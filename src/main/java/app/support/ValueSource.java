package app.support;

/**
 * Single-method source of an au0 value.
 */
public interface ValueSource {
    au0 getValue();
}
