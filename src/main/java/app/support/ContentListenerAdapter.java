package app.support;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

/** Hands the platform's receive-content calls to a {@link ContentListener}, as ViewCompat's adapter does. */
public final class ContentListenerAdapter implements OnReceiveContentListener {
    public final ContentListener listener;

    public ContentListenerAdapter(ContentListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentPayload wrapped = new ContentPayload(new ContentInfoWrapper(payload));
        ContentPayload remaining = listener.onReceiveContent(view, wrapped);
        if (remaining == null) {
            return null;
        }
        return remaining == wrapped ? payload : remaining.compat.toContentInfo();
    }
}
