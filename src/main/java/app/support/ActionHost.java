package app.support;

/** The holder DeferredTask kind 12 reads: its {@link #target} takes the action. */
public abstract class ActionHost {
    public Target target;

    public interface Target {
        void handle(HostedAction action, int mode);
    }
}
