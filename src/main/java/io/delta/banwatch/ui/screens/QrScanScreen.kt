/*
 * Reads one QR code with the camera and hands its text to onScanned, but only while CAMERA
 * permission is granted. The permission flag starts from a check, is updated by the launcher's
 * result, and a one-time effect asks for the permission when it is missing. Without the
 * permission, a message with Retry and Cancel is shown instead of the camera. With it, an embedded
 * DecoratedBarcodeView decodes a single result. When the AndroidView leaves composition, its
 * onRelease passes the view to ResultMapper(13).
 */
package io.delta.banwatch.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.support.ComposableLambda3
import app.support.ResultMapper
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import io.delta.banwatch.R

/**
 * The QR scanner: [onScanned] gets the address read, [onCancel] leaves. Without the camera
 * permission it asks for it, with Retry to ask again.
 */
@Composable
fun QrScanScreen(onCancel: () -> Unit, onScanned: (String) -> Unit) {
    val ctx = LocalContext.current
    // The permission is checked only when the screen is first composed. After that, only the
    // launcher's result changes the flag.
    var granted by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted = it }
    // The Unit key makes the request run once when the screen first appears, not on every
    // recomposition. Any later request comes only from Retry.
    LaunchedEffect(Unit) { if (!granted) ask.launch(Manifest.permission.CAMERA) }
    if (!granted) {
        val retry = rememberComposableLambda(459764663, true, ComposableLambda3(16))
        val cancel = rememberComposableLambda(130899182, true, ComposableLambda3(17))
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.camera_unavailable))
            Button({ ask.launch(Manifest.permission.CAMERA) }) { retry(this, currentComposer, 0) }
            OutlinedButton(onCancel) { cancel(this, currentComposer, 0) }
        }
        // Returning early means the scanner view is never built, and so the camera is never
        // opened, while the permission is missing.
        return
    }
    val cancel = rememberComposableLambda(-1042923476, true, ComposableLambda3(18))
    Box(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        AndroidView(
            factory = {
                DecoratedBarcodeView(it).apply {
                    // decodeSingle delivers at most one result, and a result with null text is
                    // dropped. The factory runs once, so this callback keeps the onScanned it
                    // captured when the view was built.
                    decodeSingle(BarcodeCallback { result -> result.text?.let(onScanned) })
                    // Without resume the camera preview does not start and nothing is decoded.
                    resume()
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = ResultMapper(13) as (DecoratedBarcodeView) -> Unit
        )
        // Children of a Box are drawn in order, so this button is drawn above the camera view.
        Button(onCancel, Modifier.align(Alignment.BottomCenter).padding(24.dp)) { cancel(this, currentComposer, 0) }
    }
}
