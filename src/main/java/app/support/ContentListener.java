package app.support;

import android.view.View;

/** androidx.core's OnReceiveContentListener under the name ReceiveContentCompat uses. */
public interface ContentListener {
    /** Returns the part of the payload it did not consume, or null. */
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
