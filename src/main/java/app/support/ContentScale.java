/*
 * Holds ContentScale.Fit, read once at class load, which fits the image inside its bounds and
 * keeps its aspect ratio.
 */
package app.support;

/** The ContentScale of the QR code image (ContentScale.Fit, Image's default). */
public final class ContentScale {
    public static final androidx.compose.ui.layout.ContentScale INSTANCE = androidx.compose.ui.layout.ContentScale.Companion.getFit();

    private ContentScale() {
    }
}
