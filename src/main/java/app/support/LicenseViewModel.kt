/*
 * Drives licence activation and payment for the licence screen through state flows that the screen
 * observes. All purchase calls share one lazily opened FeedClient, and any failure closes it so
 * the next call opens a fresh one. A created payment lands in request; once savePendingPayment
 * stores it, it becomes payment. startPaymentPolling then checks it after a delay, and
 * submitTransaction reports its transaction hash. A paid status or cancelPayment removes the
 * stored pending payment.
 */
package app.support

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.delta.banwatch.BanWatchApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The licence screen's view model: activation state for the key the user enters, and the purchase
 * (price list, the payment being paid and the answer of its latest check).
 */
class LicenseViewModel(application: Application) : AndroidViewModel(application), SessionSource {
    /**
     * The cast fails at construction unless the application is a BanWatchApp.
     */
    @JvmField
    val app = application as BanWatchApp

    val licenseFlow = MutableStateFlow<LicenseState?>(null)

    /**
     * Null while prices load, and also after a failed load.
     */
    val prices = MutableStateFlow<PaymentCoins?>(null)
    // A payment just created, before it is kept as the pending payment
    val request = MutableStateFlow<PaymentRequest?>(null)
    val payment = MutableStateFlow<PaymentSession?>(null)
    val txHash = MutableStateFlow<String?>(null)
    /**
     * Stays in the loading state until a payment check or a failed purchase call sets it.
     */
    val uiState = MutableStateFlow<UiState>(UiStateLoading)

    // The purchase session, opened on first use and dropped after a failure
    private var client: FeedClient? = null
    /**
     * Allows at most one delayed check: each new schedule cancels the previous one.
     */
    private var pollJob: Job? = null

    // The id the licence server binds a licence to.
    fun deviceId(): String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    // Manual activation (BlockContinuation variant 5)
    fun activate(licenseKey: String) {
        // The key is trimmed of surrounding spaces before activation runs in this scope.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (BlockContinuation(this@LicenseViewModel, licenseKey.trim(), null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    fun loadPrices(months: Int) {
        // Cleared first, so prices for the previous month count are not shown while the new list
        // loads.
        prices.value = null
        purchase { prices.value = it.getPaymentCoins(months) }
    }

    fun createPayment(coin: String, months: Int) = purchase { request.value = it.createPayment(coin, months) }

    override fun savePendingPayment(request: PaymentRequest) {
        val now = System.currentTimeMillis()
        // Doubles are stored as raw long bits because preferences have no double type;
        // Double.fromBits reads them back. The old transaction hash is removed and submitted_at is
        // zeroed, so nothing from an earlier payment stays attached.
        app.licenseStore.prefs.edit()
            .putString("pending_payment_id", request.paymentId)
            .putString("pending_payment_coin", request.coin)
            .putInt("pending_payment_months", request.months)
            .putLong("pending_payment_amount_bits", request.amount.toRawBits())
            .putString("pending_payment_wallet", request.wallet)
            .putLong("pending_payment_price_usd_bits", request.priceUsd.toRawBits())
            .putInt("pending_payment_min_confirmations", request.requiredConfirms)
            .putInt("pending_payment_window_seconds", request.windowSeconds)
            .remove("pending_payment_tx_hash")
            .putLong("pending_payment_ts", now)
            .putLong("pending_payment_submitted_at", 0L)
            .apply()
        txHash.value = null
        payment.value = PaymentSession(request.amount, request.priceUsd, request.months, request.requiredConfirms,
            request.windowSeconds, request.paymentId, request.coin, request.wallet)
    }

    // A paid payment delivers the licence key and is no longer pending.
    override suspend fun checkPayment(paymentId: String) {
        uiState.value = try {
            val status = session().paymentStatus(paymentId)
            // Only a paid status clears the stored payment; any other status keeps it for later
            // checks.
            if (status.status == "paid") clearPendingPayment()
            UiStateLoaded(status.status, status.licenseKey)
        } catch (e: Exception) {
            dropSession()
            UiStateError(e.message ?: "payment check failed")
        }
    }

    // The next check of the current payment, [seconds] from now; none once it is paid or expired
    fun startPaymentPolling(seconds: Int) {
        val id = payment.value?.id ?: return
        val state = uiState.value
        // Once a check has returned any status other than unpaid, polling stops, while the loading
        // and error states still schedule a check. Each call schedules only one check, so the
        // caller must call again to keep polling.
        if (state is UiStateLoaded && state.status != "unpaid") return
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            delay(seconds * 1000L)
            checkPayment(id)
        }
    }

    fun submitTransaction(hash: String) {
        val id = payment.value?.id ?: return
        purchase {
            // The server is told first. If that call throws, nothing is stored and the hash stays
            // unset.
            it.submitTransaction(id, hash.trim())
            app.licenseStore.prefs.edit()
                .putString("pending_payment_tx_hash", hash.trim())
                .putLong("pending_payment_submitted_at", System.currentTimeMillis())
                .apply()
            txHash.value = hash.trim()
            checkPayment(id)
        }
    }

    fun cancelPayment() {
        // The pending check is cancelled first, so a delayed check cannot fire after the reset.
        pollJob?.cancel()
        clearPendingPayment()
        request.value = null
        payment.value = null
        txHash.value = null
        uiState.value = UiStateLoading
    }

    private fun clearPendingPayment() {
        val edit = app.licenseStore.prefs.edit()
        // Walks every stored key, so the hash and submit time written by submitTransaction are
        // removed too.
        app.licenseStore.prefs.all.keys.filter { it.startsWith("pending_payment_") }.forEach { edit.remove(it) }
        edit.apply()
    }

    private fun purchase(block: suspend (FeedClient) -> Unit) {
        viewModelScope.launch {
            try {
                block(session())
            } catch (e: Exception) {
                dropSession()
                uiState.value = UiStateError(e.message ?: "purchase failed")
            }
        }
    }

    /**
     * Creates the client on first use and reuses it until dropSession runs.
     */
    private fun session(): FeedClient = client ?: FeedClient(viewModelScope, ::deviceId).also { client = it }

    private fun dropSession() {
        // The client is closed and then nulled, so session() opens a new one next time.
        client?.close()
        client = null
    }

    override fun onCleared() {
        // Closes the client when the view model goes away.
        dropSession()
    }
}

/** Activation is under way. */
class LicenseActivating private constructor() : LicenseState() {
    companion object {
        @JvmField
        val INSTANCE = LicenseActivating()
    }
}

/** The server granted a licence: its expiry (ms) and plan. */
class LicenseActive(val primary: Long, val secondary: String) : LicenseState()

class LicenseError(val message: String) : LicenseState()
