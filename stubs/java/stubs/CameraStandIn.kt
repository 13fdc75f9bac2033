/*
 * Renders a QR code as one camera frame and runs the on-screen scanner's own decoder on it.
 */
package stubs

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.SourceData

/**
 * Stand-in for the device camera behind the QR scanner (Robolectric has none). [film] plays the part
 * of one preview frame: it draws a QR code of the given text into an NV21 frame, lets the scanner
 * view's own zxing decoder read it, and hands the result to the callback the view is waiting with,
 * as the library's decoder thread does with a camera frame.
 */
object CameraStandIn {
    private const val SIZE = 320

    fun film(activity: Activity, text: String) {
        val view = find(activity.window.decorView) ?: error("no scanner on screen")
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        // Y plane (black modules dark), then a neutral chroma plane
        val frame = ByteArray(SIZE * SIZE * 3 / 2) { i ->
            if (i < SIZE * SIZE) (if (code[i % SIZE, i / SIZE]) 16 else 235).toByte() else 128.toByte()
        }
        val data = SourceData(frame, SIZE, SIZE, ImageFormat.NV21, 0).apply { cropRect = Rect(0, 0, SIZE, SIZE) }
        val result = view.barcodeView.decoderFactory.createDecoder(emptyMap<com.google.zxing.DecodeHintType, Any>())
            .decode(data.createSource()) ?: error("the frame holds no readable code")
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(view.barcodeView) as BarcodeCallback? ?: error("the scanner is not decoding")
        // The callback runs directly on the calling thread and skips the view's result handling,
        // which in the library also ends a single-shot scan.
        callback.barcodeResult(BarcodeResult(result, data))
    }

    private fun find(v: View): DecoratedBarcodeView? = when (v) {
        is DecoratedBarcodeView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
