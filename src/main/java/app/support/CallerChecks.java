package app.support;

/** kotlin-reflect's Caller.checkArguments under the name MethodInvoker calls. */
public final class CallerChecks {
    private CallerChecks() {
    }

    public static void checkArguments(MethodCaller caller, Object[] args) {
        int arity = caller.method.getParameterCount();
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
