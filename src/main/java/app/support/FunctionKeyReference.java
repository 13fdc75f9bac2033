package app.support;

/** A function reference that SharedKeyWrapper wraps. */
public interface FunctionKeyReference extends FunctionKey {
}
