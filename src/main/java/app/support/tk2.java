package app.support;

import java.io.IOException;

/** One call of an OkHttp client (okhttp3.internal.connection.RealCall): e() executes it. */
public final class tk2 {
    private final n72 client;
    private final hg request;

    public tk2(n72 client, hg request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public vo2 e() throws IOException {
        return new vo2(client.newCall(request.request).execute());
    }
}
