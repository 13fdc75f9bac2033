/*
 * Lets DispatchRunnable pass a tracked state to its listener as an Object.
 */
package app.support;

/** WorkManager's ConstraintListener under the name DispatchRunnable notifies. */
public interface StateListener {
    void onStateChanged(Object state);
}
