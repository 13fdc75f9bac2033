package app.support;

/** androidx.core's ContentInfoCompat under the name ReceiveContentCompat uses. */
public final class ContentPayload {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
