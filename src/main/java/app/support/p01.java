package app.support;

/** A four-argument lambda: kotlin's Function4. */
public interface p01 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
