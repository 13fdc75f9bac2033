package app.support;

/** A one-argument lambda: kotlin's Function1. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
