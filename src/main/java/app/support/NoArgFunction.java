package app.support;

/** A callback without arguments: kotlin's () -> Unit. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
