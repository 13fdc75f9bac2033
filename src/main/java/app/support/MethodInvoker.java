package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls a reflected method on the fixed target given at construction.
 */
public final class MethodInvoker extends MethodCaller implements BoundCaller {
    public final Object target;

    public MethodInvoker(Method method, Object obj) {
        super(method, EmptyCollections.LIST);
        this.target = obj;
    }

    @Override
    public final Object callWithArgs(Object[] args) throws IllegalAccessException, InvocationTargetException {
        RuntimeChecks.checkNotNullParameter(args, "args");

        // Arguments are checked before the call; the array passed in is never handed to invoke.
        CallerChecks.checkArguments(this, args);

        // The reflective call gets its own copy of the argument array.
        Object[] objArrCopyOf = Arrays.copyOf(args, args.length);

        return method.invoke(this.target, objArrCopyOf);
    }
}
