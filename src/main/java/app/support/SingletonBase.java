package app.support;

/** The base of the Singleton object. */
public abstract class SingletonBase {
}
