package app.support;

/** The action DeferredTask kind 12 hands on. */
public interface HostedAction {
}
