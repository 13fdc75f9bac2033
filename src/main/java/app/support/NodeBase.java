package app.support;

/** The unidentified base contract of QueueNode: a node of some kind. */
public interface NodeBase {
    NodeKind kind();
}
