package app.support;

/** The SAM interface SharedKeyWrapper adapts; it declares nothing more. */
public interface SharedCallback {
}
