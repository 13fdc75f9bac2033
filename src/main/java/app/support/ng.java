package app.support;

import okhttp3.RequestBody;

/** An okhttp3.RequestBody, as the decompiled files hand it from fm1 to qo. */
public final class ng {
    public final RequestBody body;

    public ng(RequestBody body) {
        this.body = body;
    }
}
