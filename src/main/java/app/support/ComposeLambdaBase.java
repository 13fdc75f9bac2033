/*
 * Lets Java classes act as Kotlin lambdas whose getArity reports the arity given to the
 * constructor.
 */
package app.support;

/** kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas (it carries the arity). */
public abstract class ComposeLambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public ComposeLambdaBase(int arity) {
        super(arity);
    }
}
