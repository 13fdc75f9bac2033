package app.support;

/** The unidentified base of the Singleton object. */
public abstract class SingletonBase {
}
