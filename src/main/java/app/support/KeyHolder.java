/*
 * Gives a function adapter's wrapped function through getKey.
 */
package app.support;

/** kotlin.jvm.internal.FunctionAdapter under the name SharedKeyWrapper implements. */
public interface KeyHolder {
    FunctionKey getKey();
}
