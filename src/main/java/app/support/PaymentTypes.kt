/*
 * Gathers the licence payment models and the two coroutine bodies that act on them. UiState is
 * either loading, a loaded status with an optional licence key, or an error message.
 * PendingPayment is the stored payment record, and PaymentSession holds the fields the purchase
 * screen shows. CollectorAction and PaymentCheckAction are suspend lambdas run in a coroutine
 * scope. The first either saves a created payment or checks it. The second puts a restored pending
 * payment back into the LicenseViewModel and checks it.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What the licence screen shows: key activation or a purchase. */
enum class PaymentAction { Activate, Buy }

/** The answer of the latest check of the current payment. */
abstract class UiState

object UiStateLoading : UiState()

class UiStateLoaded(val status: String, val licenseKey: String?) : UiState()

class UiStateError(val message: String) : UiState()

/** A payment kept in the licence prefs until it is paid or cancelled. */
class PendingPayment(
    @JvmField val id: String,
    @JvmField val coin: String,
    @JvmField val months: Int,
    @JvmField val amount: Double,
    @JvmField val wallet: String,
    @JvmField val priceUsd: Double,
    @JvmField val minConfirmations: Int,
    @JvmField val windowSeconds: Int,
    @JvmField val txHash: String?,
    @JvmField val timestamp: Long,
    @JvmField val submittedAt: Long,
)

/** The payment the purchase screen shows. */
data class PaymentSession(
    val amount: Double,
    val priceUsd: Double,
    val months: Int,
    val minConfirmations: Int,
    val windowSeconds: Int,
    val id: String,
    val coin: String,
    val wallet: String,
)

/** Where a created payment goes: kept as the pending payment, then checked. */
interface SessionSource {
    fun savePendingPayment(request: PaymentRequest)

    suspend fun checkPayment(paymentId: String)
}

/** The two jobs started for a created payment: 1 keeps it, 2 checks it. */
class CollectorAction(
    private val source: SessionSource,
    private val request: PaymentRequest,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 1 runs the check, keyed by the request's paymentId.
        if (variant == 1) source.savePendingPayment(request) else source.checkPayment(request.paymentId)
    }
}

/** Shows a restored pending payment again and checks it. */
class PaymentCheckAction(
    private val pending: PendingPayment,
    private val viewModel: LicenseViewModel,
    private val session: PaymentSession,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The session and transaction hash are set before checkPayment is called, so both are
        // already in the view model when the check starts.
        viewModel.payment.value = session
        viewModel.txHash.value = pending.txHash
        viewModel.checkPayment(session.id)
    }
}
