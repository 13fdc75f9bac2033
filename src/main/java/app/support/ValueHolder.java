/*
 * Interface for any object that exposes a single value as Object.
 */
package app.support;

public interface ValueHolder {
    Object getValue();
}
