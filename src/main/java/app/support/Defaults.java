package app.support;

/**
 * Shared default instances built once at class load and reused.
 */
public abstract class Defaults {

    public static final CaseLambda DISPATCHER_FACTORY = new CaseLambda(17);
    public static final KindLambda RETRY_POLICY = new KindLambda(2);
}
