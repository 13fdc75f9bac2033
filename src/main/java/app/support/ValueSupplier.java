package app.support;

/** The unidentified base contract of ItemProvider. */
public interface ValueSupplier {
}
