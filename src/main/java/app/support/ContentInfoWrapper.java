package app.support;

import android.view.ContentInfo;

/** androidx.core's ContentInfoCompat.Compat31Impl: the platform ContentInfo a payload wraps. */
public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }

    public ContentInfo toContentInfo() {
        return info;
    }
}
