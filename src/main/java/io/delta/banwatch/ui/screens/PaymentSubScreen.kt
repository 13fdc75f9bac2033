/*
 * Drives buying a licence through LicenseViewModel, whose flows decide which of three views is
 * shown. If uiState is loaded with a licence key, the bought key is shown. If a payment exists,
 * the live payment is shown with its address, QR code and transaction-hash entry. Otherwise the
 * month stepper and the coin price list are shown. Picking a coin calls createPayment. Two
 * LaunchedEffects run PendingPaymentCoroutine, one per request and one restarted on each uiState
 * or poll-interval change, so checks go on while the screen is shown. The small composables below
 * wrap content lambdas in surfaces, and paymentQr turns a session into a bitmap of a payment URI.
 */
package io.delta.banwatch.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.support.CoinEntry
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.LicenseViewModel
import app.support.PaymentOption
import app.support.PaymentSession
import app.support.PendingPaymentCoroutine
import app.support.ScreenActions
import app.support.ScreenContentLambda
import app.support.ScreenLambda
import app.support.UiStateError
import app.support.UiStateLoaded
import app.support.qrSemantics
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.delta.banwatch.R
import kotlinx.coroutines.CoroutineScope

private val backLabel = composableLambdaInstance(-952447357, false, ComposableLambda3(11))
private val txHashLabel = composableLambdaInstance(-996812259, false, ComposableLambda2(21))
private val submitLabel = composableLambdaInstance(-1604633465, false, ComposableLambda3(12))
private val cancelLabel = composableLambdaInstance(-1168889190, false, ComposableLambda3(13))
private val continueLabel = composableLambdaInstance(953184917, false, ComposableLambda3(15))

// Seconds between two checks of an unpaid payment
private const val POLL_SECONDS = 15

/**
 * Buying a licence: months and coin from the server's price list, then the payment (address,
 * amount, QR code, window) until it is paid and the key bought goes to [onContinue].
 */
@Composable
fun PaymentSubScreen(viewModel: LicenseViewModel, onBack: () -> Unit, onContinue: (String) -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so a new context, such as a recreated activity, gets a new ScreenActions
    // instead of keeping the old one.
    val actions = remember(context) { ScreenActions(context) }
    val prices by viewModel.prices.collectAsState()
    val request by viewModel.request.collectAsState()
    val payment by viewModel.payment.collectAsState()
    val txHash by viewModel.txHash.collectAsState()
    // The State object itself is kept, not delegated, because PendingPaymentCoroutine receives the
    // State and reads it.
    val uiState = viewModel.uiState.collectAsState()
    // Starts at POLL_SECONDS. It is handed as a State to the polling coroutine, and its value is
    // also a key of that effect, so changing it restarts the effect.
    val pollSeconds = remember { mutableStateOf(POLL_SECONDS) }
    // Starts at 1. The stepper below keeps it between 1 and the price list's maxPeriodMonths,
    // which counts as 1 while prices are still null.
    var months by remember { mutableStateOf(1) }
    var tx by remember { mutableStateOf("") }
    // A created payment is kept and checked (case 2); every answer schedules the next check (case 4)
    request?.let {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(it, block = PendingPaymentCoroutine(viewModel, it, null) as suspend CoroutineScope.() -> Unit)
    }
    // Both uiState and pollSeconds are keys, so a change in either cancels the running wait and
    // starts a fresh one.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.value, pollSeconds.value, block = PendingPaymentCoroutine(viewModel, uiState, pollSeconds, null) as suspend CoroutineScope.() -> Unit)
    // Local copies let the null check and the `is` check narrow the types, which cannot happen on
    // delegated or State-backed properties.
    val current = payment
    val status = uiState.value
    Column {
        TextButton(onBack) { backLabel(this, currentComposer, 0) }
        // The loaded key is tested first, so once it arrives the key view wins even if a payment
        // is still present.
        val key = (status as? UiStateLoaded)?.licenseKey
        if (key != null) {
            ActivatedView(key, actions) { onContinue(key) }
        } else if (current != null) {
            // The payment amount goes where the price list passes usdPerCoin, and the empty lambda
            // makes tapping this card do nothing.
            CoinCard(CoinEntry(current.coin, current.amount)) {}
            PaymentDetailView(current.wallet, actions)
            // The bitmap is rebuilt only when the payment session changes, not on every
            // recomposition.
            val qr = remember(current) { paymentQr(current) }
            QrCodeView(qr, Modifier.align(Alignment.CenterHorizontally))
            // Integer division turns the window into whole minutes. For example, 1799 seconds
            // shows as 29.
            Text(stringResource(R.string.payment_window, current.windowSeconds / 60, current.minConfirmations))
            if (status is UiStateLoaded) Text(stringResource(R.string.payment_status, status.status))
            // The field shows the view model's hash once one is recorded, and the local draft
            // before that.
            OutlinedTextField(txHash ?: tx, { tx = it }, Modifier.fillMaxWidth(), label = { txHashLabel(currentComposer, 0) }, singleLine = true)
            // Enabled only while no hash is recorded and the draft is not blank, so a hash cannot
            // be sent again once the view model holds one.
            Button({ viewModel.submitTransaction(tx) }, Modifier.fillMaxWidth(), enabled = txHash == null && tx.isNotBlank()) {
                submitLabel(this, currentComposer, 0)
            }
            // The draft is cleared before cancelling, so the next payment starts with an empty
            // field.
            TextButton({ tx = ""; viewModel.cancelPayment() }) { cancelLabel(this, currentComposer, 0) }
        } else {
            // Prices reload whenever months changes, and once when this branch first appears. The
            // effect sits in this branch, so it is cancelled when a payment appears.
            LaunchedEffect(months) { viewModel.loadPrices(months) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The minus button stops at 1 and the plus button stops at maxPeriodMonths. For
                // example, with a maximum of 12, pressing + at 12 does nothing.
                TextButton({ if (months > 1) months-- }) { Text("−") }
                Text(stringResource(R.string.license_months, months))
                TextButton({ if (months < (prices?.maxPeriodMonths ?: 1)) months++ }) { Text("+") }
            }
            prices?.let { list ->
                Text(stringResource(R.string.price_total, list.usdTotal))
                list.coins.forEach { coin ->
                    CoinCard(CoinEntry(coin.coin, coin.usdPerCoin)) { viewModel.createPayment(coin.coin, months) }
                }
            }
        }
        (status as? UiStateError)?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
    }
}

/** One coin of the price list, or the coin of the payment. */
@Composable
fun CoinCard(entry: CoinEntry, onClick: () -> Unit) {
    val content = rememberComposableLambda(-1348157679, true, ScreenLambda(entry, 3))
    Surface(onClick, Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(10.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        content(currentComposer, 0)
    }
}

/** The payment address with its copy button (ActionLambda 5). */
@Composable
fun PaymentDetailView(address: String, actions: ScreenActions) {
    // The PaymentOption is rebuilt only when the address changes.
    val option = remember(address) { PaymentOption(address) }
    val content = rememberComposableLambda(-1624462468, true, ScreenContentLambda(2, option, actions))
    Surface(Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(10.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        content(currentComposer, 0)
    }
}

/** The key a paid payment bought, with its copy button (ActionLambda 6), and the way on with it. */
@Composable
fun ActivatedView(key: String, actions: ScreenActions, onContinue: () -> Unit) {
    val content = rememberComposableLambda(-1220748352, true, ScreenContentLambda(3, key, actions))
    Surface(Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(10.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        content(currentComposer, 0)
    }
    Button(onContinue, Modifier.fillMaxWidth()) { continueLabel(this, currentComposer, 0) }
}

/** The payment QR code in its white frame, which the image fills (less its padding) whatever its pixel size. */
@Composable
fun QrCodeView(bitmap: Bitmap, modifier: Modifier = Modifier) {
    val content = rememberComposableLambda(-1805488388, true, ScreenLambda(bitmap, 2))
    // The box is a fixed 240 dp white square. propagateMinConstraints passes the box's minimum
    // size to its child, which is what stretches the image over the box whatever the bitmap's
    // pixel size.
    Box(modifier.size(240.dp).background(Color.White).semantics(properties = qrSemantics), propagateMinConstraints = true) {
        content(currentComposer, 0)
    }
}

// The payment as a URI a wallet app reads: scheme of the coin's chain, address and amount
private fun paymentQr(payment: PaymentSession): Bitmap {
    // Any coin string not listed here, including unknown ones, falls back to the ethereum scheme.
    val scheme = when (payment.coin) {
        "BTC" -> "bitcoin"
        "XMR" -> "monero"
        "USDT_TRC20" -> "tron"
        else -> "ethereum"
    }
    // toPlainString keeps small amounts out of exponent notation. For a Double such as 0.00001,
    // the URI gets 0.000010 instead of 1.0E-5.
    val uri = "$scheme:${payment.wallet}?amount=${payment.amount.toBigDecimal().toPlainString()}"
    // 512 is only the requested size. The bitmap below is built from the matrix's actual width and
    // height, so a different returned size is still drawn correctly.
    val matrix = QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 512, 512)
    // Pixels are filled row by row: index i maps to x = i % width and y = i / width. For example,
    // with width 512, i = 1025 gives x 1 and y 2. Set modules become black and all others white.
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
