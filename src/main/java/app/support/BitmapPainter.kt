package app.support

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's BitmapPainter over the whole image; [size] is a packed IntSize. */
class BitmapPainter(image: BitmapImage, size: Long) {
    @JvmField val painter = androidx.compose.ui.graphics.painter.BitmapPainter(image.image, IntOffset.Zero, IntSize(
        (size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()
    ))
}
