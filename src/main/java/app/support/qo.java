package app.support;

import okhttp3.Request;

/** okhttp3.Request.Builder with the member names the decompiled files call. */
public final class qo extends Request.Builder {
    public qo r(String url) {
        url(url);
        return this;
    }

    public qo j(String name, String value) {
        header(name, value);
        return this;
    }

    public qo l(String method, ng body) {
        method(method, body != null ? body.body : null);
        return this;
    }

    public hg e() {
        return new hg(build());
    }
}
