/*
 * Lets the user type a licence key and asks the view model to activate it, while the screen
 * follows the view model's licence flow. An error state shows its message under the field, and an
 * activating state disables the button. An active state calls onActivated. The typed key lives
 * only in this composable, and a new initialKey replaces it.
 */
package io.delta.banwatch.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.Modifier
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ComposeLambda
import app.support.LicenseActivating
import app.support.LicenseActive
import app.support.LicenseError
import app.support.LicenseViewModel

private val keyLabel = composableLambdaInstance(1471363278, false, ComposableLambda2(17))
private val keyPlaceholder = composableLambdaInstance(1335335981, false, ComposableLambda2(18))
private val backLabel = composableLambdaInstance(1830389169, false, ComposableLambda3(8))

/** Activation of a licence key; [onActivated] runs once the server has granted it. */
@Composable
fun LicenseActivationScreen(viewModel: LicenseViewModel, initialKey: String, onBack: () -> Unit, onActivated: () -> Unit) {
    // The State object itself is kept, not delegated, because the activate label lambda captures
    // it and reads the current value on its own.
    val state = viewModel.licenseFlow.collectAsState()
    // The state is keyed on initialKey, so passing a different initialKey throws away the user's
    // edits and starts from the new value. The same initialKey keeps what was typed across
    // recompositions.
    var key by remember(initialKey) { mutableStateOf(initialKey) }
    val activateLabel = rememberComposableLambda(15291172, true, ComposeLambda(state, 6))
    // The effect restarts only when the licence state value changes. So onActivated runs once for
    // each distinct LicenseActive value, not on every recomposition.
    LaunchedEffect(state.value) {
        if (state.value is LicenseActive) onActivated()
    }
    Column {
        OutlinedTextField(
            value = key,
            onValueChange = { key = it },
            modifier = Modifier.fillMaxWidth(),
            label = { keyLabel(currentComposer, 0) },
            placeholder = { keyPlaceholder(currentComposer, 0) },
            singleLine = true,
        )
        (state.value as? LicenseError)?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
        // An empty key is never sent
        Button({ viewModel.activate(key) }, Modifier.fillMaxWidth(), enabled = key.isNotBlank() && state.value !is LicenseActivating) {
            activateLabel(this, currentComposer, 0)
        }
        TextButton(onBack) { backLabel(this, currentComposer, 0) }
    }
}
