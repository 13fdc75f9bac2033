package app.support;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Returns null when the view consumed everything, the same payload when the original
     * ContentInfo comes back, and otherwise a new wrapper around the remainder.
     */
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        final ContentInfo original = payload.compat.toContentInfo();
        Objects.requireNonNull(original);
        final ContentInfo performReceiveContent = view.performReceiveContent(original);
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == original) {
            return payload;
        }
        return new ContentPayload(new ContentInfoWrapper(performReceiveContent));
    }

    public static void setReceiveContentListener(View view, String[] mimeTypes, ContentListener onReceiveContentListener) {
        // A null listener is passed as null, which clears the view's listener.
        view.setOnReceiveContentListener(mimeTypes, onReceiveContentListener == null ? null : new ContentListenerAdapter(onReceiveContentListener));
    }
}
