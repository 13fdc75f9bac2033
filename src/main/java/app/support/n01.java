package app.support;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name the decompiled files implement. */
public interface n01 extends Function2<Object, Object, Object> {
}
