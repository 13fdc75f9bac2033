package app.support

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An Android Bitmap as a Compose ImageBitmap; equal for the same bitmap, so the painter built on it is remembered. */
data class BitmapImage(val bitmap: Bitmap) {
    @JvmField val image = bitmap.asImageBitmap()
}
