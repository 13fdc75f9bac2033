package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** kotlin-reflect's CallerImpl.Method: calls one reflected method with the arguments given. */
public abstract class MethodCaller {
    public final Method method;
    public final List extra;

    public MethodCaller(Method method, List extra) {
        this.method = method;
        this.extra = extra;
    }

    public abstract Object callWithArgs(Object[] args) throws IllegalAccessException, InvocationTargetException;
}
