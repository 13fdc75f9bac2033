package app.support;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under the name the decompiled files cast their client to. */
public class n72 extends OkHttpClient {
    public n72(OkHttpClient.Builder builder) {
        super(builder);
    }
}
