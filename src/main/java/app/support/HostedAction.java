package app.support;

/** The unidentified action DeferredTask kind 12 hands on. */
public interface HostedAction {
}
