/*
 * Shows a Compose form for adding a labelled address to the app's watchlist. Each change to the
 * address text is sorted into a ChainStatus, checked against the watchlist collected from the
 * repository. That status drives the chain badge, the helper text, the border colour and whether
 * Save is enabled. An initialAddress from the caller is put in the field once for each distinct
 * value. Saving passes the trimmed address and label to an AddWatchJob in a coroutine, and any
 * failure reaches errorMessage either through a status string or through an exception.
 */
package app.support

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import kotlinx.coroutines.launch

/**
 * Anchored, so the whole text must be a lowercase "0x" plus exactly 40 hex digits (42 characters).
 * A leading or trailing space, or an uppercase "0X", fails the match.
 */
val ADDRESS_REGEX = Regex("^0x[0-9a-fA-F]{40}$")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddWatchScreen(
    onDone: () -> Unit,
    onScanQr: () -> Unit,
    initialAddress: String? = null
) {
    val app = BanWatchApp.instance
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    var label by remember { mutableStateOf("") }
    // The remember block runs only on first composition, so later initialAddress values reach the
    // field only through the adoption block below.
    var address by remember { mutableStateOf(initialAddress ?: "") }
    // The initial address last put in the field, so each new one is adopted once
    var adoptedAddress by remember { mutableStateOf(initialAddress) }

    // Null hides the error line. A failed save sets it, while typing and adopting an initial
    // address clear it.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // The watchlist starts as emptyList until the repository emits, so no address can be marked
    // DUPLICATE before the first emission.
    val currentWatchlist by app.repository.watchlist().collectAsState(emptyList())

    // Adopt a changed initialAddress when it looks like a valid address
    if (initialAddress != null && initialAddress != adoptedAddress) {
        // Runs once for each new initialAddress. One that is Base58 or a full hex address
        // overwrites whatever is in the field and clears the error. Anything else is ignored.
        val addressValid = (
            isBase58(initialAddress) ||
            ADDRESS_REGEX.matches(initialAddress)
        )
        if (addressValid) {
            address = initialAddress
            adoptedAddress = initialAddress
            errorMessage = null
        }
    }

    // Recomputed only when the address text or the watchlist changes. Branch order matters: blank
    // comes first, then duplicates before any format check, so a stored valid address shows
    // DUPLICATE. For example, "0X" plus 40 hex digits passes the case-insensitive prefix test but
    // fails ADDRESS_REGEX, which gives INVALID_ETH.
    val chainStatus = remember(address, currentWatchlist) {
        val addr = address
        when {
            addr.isBlank() -> ChainStatus.EMPTY

            // duplicates first (case-insensitive)
            currentWatchlist.any { it.address.equals(addr, ignoreCase = true) } -> ChainStatus.DUPLICATE

            addr.startsWith("0x", ignoreCase = true) ->
                if (ADDRESS_REGEX.matches(addr)) ChainStatus.VALID_ETH else ChainStatus.INVALID_ETH

            // This prefix test is case-sensitive, so an address starting with lowercase "t" falls
            // through to UNSUPPORTED.
            addr.startsWith("T") ->
                if (isBase58(addr)) ChainStatus.VALID_TRON else ChainStatus.INVALID_TRON

            else -> ChainStatus.UNSUPPORTED
        }
    }

    // Picks the colour by declaration position in ChainStatus, so reordering that enum changes the
    // colours. Ordinals 1 and 2 share the accent border, and every ordinal from 3 up gets the
    // error border.
    val borderColor = when (chainStatus.ordinal) {
        0 -> NeutralBorder
        1, 2 -> AccentBorder
        else -> ErrorBorder
    }

    // The chain sent is "TRON" only for VALID_TRON and "ETH" for anything else. The Save button is
    // enabled only in the two valid states, so in practice "ETH" means VALID_ETH.
    fun save() {
        scope.launch {
            try {
                // A fresh holder is made for each save. If it holds a non-empty message after run,
                // that message becomes the error. The success callback shows a toast and then
                // calls onDone.
                val status = mutableStateOf("")
                AddWatchJob(app, if (chainStatus == ChainStatus.VALID_TRON) "TRON" else "ETH", context, {
                    Toast.makeText(context, "Address added", Toast.LENGTH_SHORT).show()
                    onDone()
                }, mutableStateOf(address.trim()), mutableStateOf(label.trim()), status).run()
                if (status.value.isNotEmpty()) errorMessage = status.value
            } catch (e: Exception) {
                // An exception with no message falls back to a fixed text, so the error line never
                // shows null.
                errorMessage = e.message ?: "Could not save address"
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.add_address), style = MaterialTheme.typography.titleLarge)

        OutlinedTextField(
            value = label,
            onValueChange = { label = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Label") },
            singleLine = true
        )

        // Editing clears only errorMessage. Format and duplicate messages come from chainStatus
        // through supportingText, and isError follows chainStatus.isError, which switches the
        // border to ErrorBorder.
        OutlinedTextField(
            value = address,
            onValueChange = {
                address = it
                errorMessage = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Address") },
            trailingIcon = {
                when (chainStatus) {
                    ChainStatus.VALID_ETH -> ChainBadge("ETH")
                    ChainStatus.VALID_TRON -> ChainBadge("TRON")
                    else -> Unit
                }
            },
            supportingText = {
                when (chainStatus) {
                    ChainStatus.DUPLICATE -> {
                        Text(
                            text = stringResource(R.string.already_in_watchlist),
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    ChainStatus.INVALID_ETH -> {
                        Text(
                            text = "Invalid Ethereum address",
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    ChainStatus.INVALID_TRON -> {
                        Text(
                            text = "Invalid TRON (TRC20) address",
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    ChainStatus.UNSUPPORTED -> {
                        Text(
                            text = "Unsupported address format",
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    else -> Unit
                }
            },
            isError = chainStatus.isError,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor,
                errorBorderColor = ErrorBorder
            )
        )

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Paste replaces the whole field with the clipboard text, untrimmed, so stray
            // whitespace makes it invalid. An empty clipboard leaves the field as it is, and
            // unlike typing, pasting does not clear errorMessage.
            Button(
                onClick = {
                    clipboardManager.getText()?.let { address = it.text }
                }
            ) {
                Text(text = "Paste")
            }

            // The screen does no scanning itself; the click is passed on to the caller.
            OutlinedButton(onClick = onScanQr) {
                Icon(imageVector = Icons.Filled.QrCode, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(text = stringResource(R.string.add_scan_qr))
            }
        }

        // Appears below the buttons and stays until the address is edited, an initial address is
        // adopted, or a later save succeeds without error.
        if (errorMessage != null) {
            Text(
                text = errorMessage!!,
                color = MaterialTheme.colorScheme.error
            )
        }

        // Enabled only for VALID_ETH or VALID_TRON, so blank, duplicate, invalid and unsupported
        // input can never start save.
        Button(
            onClick = { save() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            enabled = chainStatus == ChainStatus.VALID_ETH || chainStatus == ChainStatus.VALID_TRON
        ) {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text = stringResource(R.string.save))
        }
    }
}

/**
 * Draws the chain name as a small rounded label, using colorForChain(text) for the text colour.
 */
@Composable
fun ChainBadge(text: String) {
    val color = colorForChain(text)
    // The background uses the same hue at 18% alpha, so the label text stays readable against its
    // own tint.
    val background = color.copy(alpha = 0.18f)

    Surface(
        modifier = Modifier.padding(end = 8.dp),
        shape = RoundedCornerShape(4.dp),
        color = background
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
            color = color,
            modifier = Modifier
        )
    }
}
