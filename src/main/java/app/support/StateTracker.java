/*
 * Keeps the last tracked state in one public, untyped field that DispatchRunnable reads.
 */
package app.support;

/** WorkManager's ConstraintTracker as DispatchRunnable reads it: the state last tracked. */
public abstract class StateTracker {
    public Object currentState;
}
