package app.support;

/** A two-argument lambda: kotlin's Function2. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
