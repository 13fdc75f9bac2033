/*
 * Exposes one shared Singleton, created when the class initializes, through INSTANCE.
 */
package app.support;

public final class Singleton extends SingletonBase {
    public final static Singleton INSTANCE = new Singleton();
}
