package app.support;

/** An unidentified marker contract of QueueNode. */
public interface NodeMarker {
}
