/*
 * Implements several small suspend lambdas in one class, chosen by caseIndex and fed by up to
 * three captured objects. create copies the captures into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend once. invokeSuspend then does
 * the work for that case: reconciling watchlist items, resuming a payment saved in preferences,
 * launching two collectors, updating counter state, or starting payment polling. No resume state
 * is kept, so each case runs through in one pass.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.delta.banwatch.BanWatchApp;

import java.util.List;
import java.util.Set;

public final class PendingPaymentCoroutine extends SuspendBlock implements Coroutine {
    /**
     * Selects the body that create, invoke and invokeSuspend run. Cases 0 to 3 are explicit, and
     * any other value takes the default branch, which the four-argument constructor sets with 4.
     */
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * Not final because create stores the launch receiver here for case 2, while the other cases
     * fill it from their constructor.
     */
    public Object thirdCapture;

    /**
     * Builds the default-branch lambda from a view model, an observed UI state and a mutable value
     * that holds the polling argument.
     */
    public PendingPaymentCoroutine(LicenseViewModel viewModel, State state, MutableState mutableState, ContinuationHandle continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.firstCapture = viewModel;
        this.thirdCapture = state;
        this.secondCapture = mutableState;
    }

    /**
     * Builds the case 2 lambda; thirdCapture stays null until create copies the receiver into it.
     */
    public PendingPaymentCoroutine(SessionSource sessionSource, PaymentRequest paymentRequest, ContinuationHandle continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.firstCapture = sessionSource;
        this.secondCapture = paymentRequest;
    }

    /**
     * General constructor for cases 0, 1 and 3, which pass caseIndex and all three captures
     * explicitly.
     */
    public PendingPaymentCoroutine(Object third, Object first, Object second, ContinuationHandle continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.thirdCapture = third;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final ContinuationHandle create(Object receiver, ContinuationHandle continuation) {
        switch (this.caseIndex) {
            case 0:
                return new PendingPaymentCoroutine((State) this.thirdCapture, (WatchlistViewModel) this.firstCapture, (SnapshotStateList) this.secondCapture, continuation, 0);
            case 1:
                return new PendingPaymentCoroutine((BanWatchApp) this.thirdCapture, (LicenseViewModel) this.firstCapture, (MutableState) this.secondCapture, continuation, 1);
            case 2:
                PendingPaymentCoroutine pendingPaymentCoroutine = new PendingPaymentCoroutine((SessionSource) this.firstCapture, (PaymentRequest) this.secondCapture, continuation);
                // Case 2 keeps the receiver, which invoke passes as a LaunchScope, because its
                // body launches two children into it.
                pendingPaymentCoroutine.thirdCapture = receiver;
                return pendingPaymentCoroutine;
            case 3:
                return new PendingPaymentCoroutine((State) this.thirdCapture, (MutableState) this.firstCapture, (MutableState) this.secondCapture, continuation, 3);
            default:
                return new PendingPaymentCoroutine((LicenseViewModel) this.firstCapture, (State) this.thirdCapture, (MutableState) this.secondCapture, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                PendingPaymentCoroutine pendingPaymentCoroutine = (PendingPaymentCoroutine) create((LaunchScope) scope, (ContinuationHandle) continuation);
                Object unit = UnitValue.INSTANCE;
                pendingPaymentCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PendingPaymentCoroutine pendingPaymentCoroutine2 = (PendingPaymentCoroutine) create((LaunchScope) scope, (ContinuationHandle) continuation);
                Object unit2 = UnitValue.INSTANCE;
                pendingPaymentCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((PendingPaymentCoroutine) create((LaunchScope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                PendingPaymentCoroutine pendingPaymentCoroutine3 = (PendingPaymentCoroutine) create((LaunchScope) scope, (ContinuationHandle) continuation);
                Object unit3 = UnitValue.INSTANCE;
                pendingPaymentCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                PendingPaymentCoroutine pendingPaymentCoroutine4 = (PendingPaymentCoroutine) create((LaunchScope) scope, (ContinuationHandle) continuation);
                Object unit4 = UnitValue.INSTANCE;
                pendingPaymentCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        Object unit = UnitValue.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Marks each item in the observed set complete unless it is still in the view
                // model's in-progress list or appears in the second captured list. For example,
                // with set {A, B, C}, in-progress [A] and list [B], only C is marked.
                for (WatchItem watchItem : (Set<WatchItem>) ((State) this.thirdCapture).getValue()) {
                    WatchlistViewModel watchlistViewModel = (WatchlistViewModel) first;
                    if (!((List) watchlistViewModel.state().inProgress.flow.getValue()).contains(watchItem) && !((List) second).contains(watchItem)) {
                        watchlistViewModel.state().markComplete(watchItem);
                    }
                }
                return unit;
            case 1:
                ResultChecks.throwOnFailure(result);
                // Nothing happens unless the app's license preferences hold a pending payment id.
                // When they do, the action is switched to Buy before the saved payment is rebuilt
                // from the view model's preferences.
                if (((BanWatchApp) this.thirdCapture).getLicenseStore().prefs.contains("pending_payment_id")) {
                    ((MutableState) this.secondCapture).setValue(PaymentAction.Buy);
                    LicenseViewModel viewModel = (LicenseViewModel) this.firstCapture;
                    PreferencesStore preferencesStore = viewModel.app.getLicenseStore().prefs;
                    String paymentId = preferencesStore.getString("pending_payment_id", null);
                    PendingPayment pendingPayment = null;
                    // A payment is rebuilt only when both id and coin are stored. Otherwise
                    // pendingPayment stays null and no check is launched, though Buy stays
                    // selected.
                    if (paymentId != null) {
                        String coin = preferencesStore.getString("pending_payment_coin", null);
                        if (coin != null) {
                            // Missing fields take defaults: 1 month, 12 confirmations, a 0-second
                            // window and timestamps of 0. The tx hash may stay null.
                            int months = preferencesStore.getInt("pending_payment_months", 1);
                            // Doubles are stored as their raw long bits, so longBitsToDouble
                            // restores them exactly. A missing key gives bits 0, which decode to
                            // 0.0.
                            double amount = Double.longBitsToDouble(preferencesStore.getLong("pending_payment_amount_bits", 0L));
                            String storedWallet = preferencesStore.getString("pending_payment_wallet", "");
                            // The wallet falls back to an empty string when the store returns
                            // null, so PaymentSession never receives a null wallet.
                            String wallet = storedWallet == null ? "" : storedWallet;
                            double priceUsd = Double.longBitsToDouble(preferencesStore.getLong("pending_payment_price_usd_bits", 0L));
                            int minConfirmations = preferencesStore.getInt("pending_payment_min_confirmations", 12);
                            int windowSeconds = preferencesStore.getInt("pending_payment_window_seconds", 0);
                            String txHash = preferencesStore.getString("pending_payment_tx_hash", null);
                            long timestamp = preferencesStore.getLong("pending_payment_ts", 0L);
                            long submittedAt = preferencesStore.getLong("pending_payment_submitted_at", 0L);
                            pendingPayment = new PendingPayment(paymentId, coin, months, amount, wallet, priceUsd, minConfirmations, windowSeconds, txHash, timestamp, submittedAt);
                        }
                    }
                    if (pendingPayment != null) {
                        // The session copies the saved payment's amount, price, term, confirmation
                        // rules, id, coin and wallet. The check runs on the background dispatcher
                        // in the view model's scope.
                        PaymentSession paymentSession = new PaymentSession(pendingPayment.amount, pendingPayment.priceUsd, pendingPayment.months, pendingPayment.minConfirmations, pendingPayment.windowSeconds, pendingPayment.id, pendingPayment.coin, pendingPayment.wallet);
                        Refs.launch(ScopeUtil.scopeOf(viewModel), DefaultDispatchers.background, null, new PaymentCheckAction(pendingPayment, viewModel, paymentSession, null, 15), 2);
                    }
                }
                return unit;
            case 2:
                ResultChecks.throwOnFailure(result);
                LaunchScope coroutineScope = (LaunchScope) this.thirdCapture;
                SessionSource sessionSource = (SessionSource) this.firstCapture;
                PaymentRequest paymentRequest = (PaymentRequest) this.secondCapture;
                // Both collectors share the same source and request and differ only in their last
                // argument. Both are launched into the captured scope with the same start mode,
                // and only the second launch's result is returned.
                CollectorAction collectAction = new CollectorAction(sessionSource, paymentRequest, null, 1);
                StartMode startMode = StartMode.UNDISPATCHED;
                Refs.launch(coroutineScope, null, startMode, collectAction, 1);
                return Refs.launch(coroutineScope, null, startMode, new CollectorAction(sessionSource, paymentRequest, null, 2), 1);
            case 3:
                MutableState mutableState = (MutableState) second;
                ResultChecks.throwOnFailure(result);
                // Acts only while the observed count is positive. It clears the first flag and
                // raises the second counter by one, so 3 becomes 4.
                if (((Number) ((State) this.thirdCapture).getValue()).intValue() > 0) {
                    ((MutableState) first).setValue(false);
                    mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                }
                return unit;
            default:
                ResultChecks.throwOnFailure(result);
                State state = (State) this.thirdCapture;
                // Polling starts only when the UI state is loaded or errored, and it uses the
                // current integer in the mutable value as its argument. Any other state leaves
                // polling untouched.
                if ((((UiState) state.getValue()) instanceof UiStateLoaded) || (((UiState) state.getValue()) instanceof UiStateError)) {
                    ((LicenseViewModel) first).startPaymentPolling(((Number) ((MutableState) second).getValue()).intValue());
                }
                return unit;
        }
    }
}
