package app.support;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** okhttp3.RequestBody's factory under the name the decompiled files call. */
public final class fm1 {
    private fm1() {
    }

    public static ng k(String content, MediaType contentType) {
        return new ng(RequestBody.create(content, contentType));
    }
}
