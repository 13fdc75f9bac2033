package app.support;

import java.io.Closeable;
import okhttp3.Response;

/** An okhttp3.Response with the member names the decompiled files use (q = isSuccessful, g = body). */
public final class vo2 implements Closeable {
    public final Response response;
    public final xo2 g;

    public vo2(Response response) {
        this.response = response;
        this.g = response.body() != null ? new xo2(response.body()) : null;
    }

    public boolean q() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
