package app.support;

import okhttp3.MediaType;

/** okhttp3.MediaType's parser under the name the decompiled files call. */
public final class pl1 {
    private pl1() {
    }

    public static MediaType u(String mediaType) {
        return MediaType.get(mediaType);
    }
}
