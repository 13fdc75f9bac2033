package app.support;

import java.io.IOException;
import okhttp3.ResponseBody;

/** An okhttp3.ResponseBody with the member name the decompiled files use (s = string). */
public final class xo2 {
    public final ResponseBody body;

    public xo2(ResponseBody body) {
        this.body = body;
    }

    public String s() throws IOException {
        return body.string();
    }
}
