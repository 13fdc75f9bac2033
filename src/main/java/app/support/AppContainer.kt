package app.support

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.delta.banwatch.R
import io.delta.banwatch.ui.screens.LicenseActivationScreen
import io.delta.banwatch.ui.screens.PaymentSubScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The licence screen behind the PIN gate: activate a key or buy a licence. [onRetry] reads the
 * stored licence again; [showExpired] says the stored one has expired.
 */
@Composable
fun AppContainer(onRetry: () -> Unit, showExpired: Boolean = false) {
    // Built from this process's application: the default factory keeps the first one it saw
    val application = LocalContext.current.applicationContext as Application
    val viewModel: LicenseViewModel = viewModel { LicenseViewModel(application) }
    val action = remember { mutableStateOf<PaymentAction?>(null) }
    val key = remember { mutableStateOf("") }
    // A pending payment from an earlier start opens the purchase again (PendingPaymentCoroutine case 1)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = PendingPaymentCoroutine(viewModel.app, viewModel, action, null, 1) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(R.string.banwatch_title), style = MaterialTheme.typography.titleLarge)
        if (showExpired) {
            Text(stringResource(R.string.license_expired_text), color = MaterialTheme.colorScheme.error)
        }
        when (action.value) {
            PaymentAction.Activate -> LicenseActivationScreen(viewModel, key.value, { action.value = null }, onRetry)
            PaymentAction.Buy -> PaymentSubScreen(viewModel, { action.value = null }) { bought ->
                // The key bought is activated like one typed in
                key.value = bought
                action.value = PaymentAction.Activate
                viewModel.activate(bought)
            }
            null -> {
                Button({ action.value = PaymentAction.Activate }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.have_license_key)) }
                OutlinedButton({ action.value = PaymentAction.Buy }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.buy_license)) }
                TextButton(onRetry) { Text(stringResource(R.string.retry)) }
            }
        }
    }
}
