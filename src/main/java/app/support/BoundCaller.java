package app.support;

/** kotlin-reflect's BoundCaller marker: a caller whose receiver is fixed. */
public interface BoundCaller {
}
