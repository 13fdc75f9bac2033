package app.support;

/** kotlin.Function under the name SharedKeyWrapper uses. */
public interface FunctionKey extends kotlin.Function {
}
