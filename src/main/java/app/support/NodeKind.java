package app.support;

/** The unidentified kind a QueueNode reports. */
public interface NodeKind {
}
