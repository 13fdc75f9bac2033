/*
 * The Settings tab shows the licence key with a copy button, plus the lookback and language cards,
 * which are lambdas holding app.settings. It also shows duress-PIN management, an about card and
 * sign-out. All screen state is local: the licence key, read once, and flags for which dialog is
 * open. Sign-out runs BlockContinuation in this composition's coroutine scope, handing it the
 * states for the dialog, progress and error so it can update them. Closing the dialog and
 * confirming again are both blocked while signingOut is true. DuressPinDialog and RevealPinDialog
 * work directly on licenseStore and share PinField for masked numeric input.
 */
package io.delta.banwatch.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.support.BlockContinuation
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ComposeContentLambda
import app.support.ScreenActions
import app.support.ScreenContentLambda
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces without captures, built once and keyed as their traces.
private val copyKeyLabel = composableLambdaInstance(-1620111723, false, ComposableLambda3(19))
private val removeLabel = composableLambdaInstance(1462260072, false, ComposableLambda3(20))
private val aboutContent = composableLambdaInstance(-1409861449, false, ComposableLambda3(21))
private val signOutTitle = composableLambdaInstance(-694899681, false, ComposableLambda2(28))
private val signOutText = composableLambdaInstance(-445621280, false, ComposableLambda2(22))
private val signOutLabel = composableLambdaInstance(721326424, false, ComposableLambda3(26))
private val duressTitle = composableLambdaInstance(-1080381264, false, ComposableLambda2(23))
private val duressPinLabel = composableLambdaInstance(-1862564031, false, ComposableLambda2(24))
private val duressConfirmLabel = composableLambdaInstance(-300182984, false, ComposableLambda2(25))
private val saveLabel = composableLambdaInstance(-615336919, false, ComposableLambda3(22))
private val duressCancelLabel = composableLambdaInstance(-1563388885, false, ComposableLambda3(23))
private val revealTitle = composableLambdaInstance(-1731951056, false, ComposableLambda2(26))
private val pinLabel = composableLambdaInstance(1592384897, false, ComposableLambda2(27))
private val unlockLabel = composableLambdaInstance(1371461737, false, ComposableLambda3(24))
private val revealCancelLabel = composableLambdaInstance(-2061671957, false, ComposableLambda3(25))

/** The Settings tab of the bottom bar. */
@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    val app = BanWatchApp.instance
    val store = app.licenseStore
    // This scope is cancelled when SettingsScreen leaves composition, and any sign-out still
    // running in it is cancelled with it.
    val scope = rememberCoroutineScope()
    // Read once. An exception from currentLicense becomes null, so the card shows a dash and Copy
    // is disabled. The key is not re-read while the screen stays composed.
    val licenseKey = remember { runCatching { store.currentLicense()?.key }.getOrNull() }
    // Starts from the stored lookback days. The same state is handed to the lookback lambda, which
    // displays it.
    val windowDays = remember { mutableStateOf(app.settings.counterpartyLookbackDays) }
    val showSignOut = remember { mutableStateOf(false) }
    val signingOut = remember { mutableStateOf(false) }
    val signOutError = remember { mutableStateOf<String?>(null) }
    // Read from the store once. After that, only this screen's own set and remove actions keep it
    // in step.
    var hasDuress by remember { mutableStateOf(store.duressPIN() != null) }
    var settingDuress by remember { mutableStateOf(false) }
    var revealing by remember { mutableStateOf(false) }
    val lookback = rememberComposableLambda(1825019451, true, ComposeContentLambda(4, app.settings, windowDays))
    val language = rememberComposableLambda(1546342424, true, ComposeContentLambda(3, app.settings, app))
    // The dialog's cancel button is built from the same showSignOut and signingOut states the
    // dialog uses.
    val signOutCancel = rememberComposableLambda(-1193456483, true, ScreenContentLambda(4, showSignOut, signingOut))

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.your_license_key), style = MaterialTheme.typography.titleMedium)
                Text(licenseKey ?: "—", fontFamily = FontFamily.Monospace)
                // Each tap builds a ScreenActions from the current context. Nothing is copied when
                // no key was read.
                OutlinedButton(onClick = { licenseKey?.let { ScreenActions(context).copy(it) } }, enabled = licenseKey != null) {
                    copyKeyLabel(this, currentComposer, 0)
                }
            }
        }
        Card(Modifier.fillMaxWidth()) { lookback(this, currentComposer, 0) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.duress_pin_dialog_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(if (hasDuress) R.string.duress_pin_status_set else R.string.duress_pin_status_none))
                Row {
                    TextButton(onClick = { settingDuress = true }) { Text(stringResource(R.string.set_duress_pin)) }
                    if (hasDuress) {
                        TextButton(onClick = { revealing = true }) { Text(stringResource(R.string.reveal_pin_dialog_title)) }
                        // The duress PIN is removed from the store at once, and clearing the flag
                        // hides the Reveal and Remove buttons.
                        TextButton(onClick = { store.removeDuressPIN(); hasDuress = false }) { removeLabel(this, currentComposer, 0) }
                    }
                }
            }
        }
        Card(Modifier.fillMaxWidth()) { language(this, currentComposer, 0) }
        Card(Modifier.fillMaxWidth()) { aboutContent(this, currentComposer, 0) }
        // Disabled while a sign-out is running. The dialog stays open during that time anyway.
        OutlinedButton(onClick = { showSignOut.value = true }, enabled = !signingOut.value) {
            Text(stringResource(R.string.sign_out), color = MaterialTheme.colorScheme.error)
        }
    }

    if (showSignOut.value) {
        // Tapping outside or pressing back is ignored while signing out, so the dialog stays up.
        // Confirm first sets signingOut and clears the previous error, then launches the block
        // with those same states, so the block can report progress, an error, or close the dialog.
        AlertDialog(
            onDismissRequest = { if (!signingOut.value) showSignOut.value = false },
            title = { signOutTitle(currentComposer, 0) },
            text = {
                Column {
                    signOutText(currentComposer, 0)
                    signOutError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        signingOut.value = true
                        signOutError.value = null
                        // The server's device sign-out, then the app's reset (BlockContinuation variant 7).
                        val block = BlockContinuation(app, context, showSignOut, signingOut, signOutError, null, 7)
                        @Suppress("UNCHECKED_CAST")
                        scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
                    },
                    enabled = !signingOut.value,
                ) { signOutLabel(this, currentComposer, 0) }
            },
            dismissButton = { signOutCancel(currentComposer, 0) },
        )
    }
    // The dialog closes on both save and cancel, but only a save turns hasDuress on.
    if (settingDuress) DuressPinDialog(onDone = { saved -> settingDuress = false; if (saved) hasDuress = true })
    if (revealing) RevealPinDialog(onDismiss = { revealing = false })
}

/**
 * Sets the duress PIN: as long as the PIN (the PIN screen takes that many digits), entered twice,
 * and not the PIN itself.
 */
@Composable
private fun DuressPinDialog(onDone: (saved: Boolean) -> Unit) {
    val store = BanWatchApp.instance.licenseStore
    // The PIN length is read once when the dialog opens. It sets both the required length and the
    // number shown in the error text.
    val length = remember { store.pinLength() }
    // This state belongs to the dialog, so reopening the dialog starts with empty fields.
    var pin by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    var invalid by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { onDone(false) },
        title = { duressTitle(currentComposer, 0) },
        text = {
            Column {
                PinField(pin, { pin = it }) { duressPinLabel(currentComposer, 0) }
                PinField(confirm, { confirm = it }) { duressConfirmLabel(currentComposer, 0) }
                if (invalid) Text(stringResource(R.string.duress_pin_invalid, length), color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (pin.length == length && pin.all(Char::isDigit) && pin == confirm && !store.verifyPIN(pin)) {
                    // Reached only when the PIN has exactly pinLength characters, all of them
                    // digits, the two fields match, and verifyPIN rejects it as the main PIN. For
                    // example, with length 4, "12a4" fails, "1234" against "1243" fails, and so
                    // does the main PIN itself. isDigit accepts any Unicode digit, not only 0–9.
                    store.saveDuressPIN(pin)
                    onDone(true)
                } else {
                    // The error stays shown through later edits and goes away only when the dialog
                    // closes.
                    invalid = true
                }
            }) { saveLabel(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = { onDone(false) }) { duressCancelLabel(this, currentComposer, 0) } },
    )
}

/** Shows the duress PIN once the PIN unlocks it. */
@Composable
private fun RevealPinDialog(onDismiss: () -> Unit) {
    val store = BanWatchApp.instance.licenseStore
    var pin by remember { mutableStateOf("") }
    // Null means the dialog is still locked. After a correct PIN it holds the stored duress PIN,
    // which hides the field and disables Unlock. If the store returns null there, the field stays
    // with no error shown.
    var revealed by remember { mutableStateOf<String?>(null) }
    var wrong by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { revealTitle(currentComposer, 0) },
        text = {
            Column {
                // A local copy lets the null check narrow the delegated var to a String.
                val shown = revealed
                if (shown != null) {
                    Text(shown, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.headlineSmall)
                } else {
                    PinField(pin, { pin = it }) { pinLabel(currentComposer, 0) }
                    if (wrong) Text(stringResource(R.string.wrong_pin), color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (store.verifyPIN(pin)) revealed = store.duressPIN() else wrong = true
                pin = ""
            }, enabled = revealed == null) { unlockLabel(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { revealCancelLabel(this, currentComposer, 0) } },
    )
}

@Composable
private fun PinField(value: String, onChange: (String) -> Unit, label: @Composable () -> Unit) {
    // The input is masked and the numeric password keyboard is shown, but characters are not
    // filtered here. Callers do their own checks: DuressPinDialog tests for digits, and
    // RevealPinDialog passes the text as typed to verifyPIN.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = label,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}
