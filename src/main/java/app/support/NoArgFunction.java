package app.support;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the decompiled files use. */
public interface NoArgFunction<R> extends Function0<R> {
}
