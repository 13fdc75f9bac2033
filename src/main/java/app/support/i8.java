package app.support;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt.closeFinally under the name the decompiled files call. */
public final class i8 {
    private i8() {
    }

    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
