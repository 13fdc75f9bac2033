package app.support;

import okhttp3.Request;

/** An okhttp3.Request, as the decompiled files hand it from qo to tk2. */
public final class hg {
    public final Request request;

    public hg(Request request) {
        this.request = request;
    }
}
