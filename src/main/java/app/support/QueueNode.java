package app.support;

/**
 * Node contract that adds size plus closed, empty and full checks.
 */
public interface QueueNode extends NodeBase, NodeMarker {

    int getSize();

    @Override
    NodeKind kind();

    boolean isClosed();

    boolean isEmpty();

    boolean isFull();
}
