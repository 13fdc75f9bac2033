package app.support;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the decompiled files use. */
public interface OneArgFunction<P, R> extends Function1<P, R> {
}
