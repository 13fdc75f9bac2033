/*
 * Gates entry to the app behind a PIN, with biometric and device screen-lock unlocks as
 * alternatives. AuthGateScreen picks set-up or unlock mode from whether the license store's
 * preferences already hold "pin_hash". Digits from Keypad build up an entry until it reaches the
 * PIN length, and each full entry is checked or saved through the store. Failed attempts feed the
 * store's lockout state, which the screen reads back through "pin_lockout_until_ms" and
 * lockoutRemainingMs(). Every success path ends in onAuthenticated, and all biometric paths go
 * through authenticateWithBiometric.
 */
package app.support

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.ui.ChainColors
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin

// PIN setup/lock/biometric auth.
private enum class PinStage { SetUp, Unlock }

/**
 * Holds the gate's state in remember, so entry, firstPin, stage and error start again if the
 * screen leaves composition or is recreated. Only setupLength uses rememberSaveable and so
 * survives recreation.
 */
@Composable
fun AuthGateScreen(onAuthenticated: () -> Unit) {
    val appContext = LocalContext.current
    val app = appContext.applicationContext as BanWatchApp

    val store = app.licenseStore
    val accent = ChainColors.Accent
    // Read once when the screen first composes. Saving a PIN later does not change stage here,
    // because the set-up path calls onAuthenticated straight after saving.
    val hasPin = remember { store.prefs.contains("pin_hash") }
    var stage by remember { mutableStateOf(if (hasPin) PinStage.Unlock else PinStage.SetUp) }
    var entry by remember { mutableStateOf("") }
    var firstPin by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var setupLength by rememberSaveable { mutableStateOf(6) }
    // In unlock mode the stored length is clamped to 4..6: a stored 8 becomes 6, and a missing key
    // gives 6. In set-up mode the length comes from the chip the user chose.
    val pinLength = if (stage == PinStage.Unlock) store.prefs.getInt("pin_length", 6).coerceIn(4, 6) else setupLength
    var lockRemaining by remember { mutableStateOf(store.lockoutRemainingMs()) }
    // Long.MAX_VALUE in "pin_lockout_until_ms" marks the state where only a device unlock is
    // accepted. Any other value is a timed lockout, read through lockoutRemainingMs().
    var deviceUnlockRequired by remember {
        mutableStateOf(store.prefs.getLong("pin_lockout_until_ms", 0L) == Long.MAX_VALUE)
    }
    val lockedOut = lockRemaining > 0
    // Checked once, against the BIOMETRIC_WEAK class that the prompt later requests.
    val canBio = remember {
        BiometricManager.from(appContext)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }

    // Biometric auto-prompt on unlock.
    LaunchedEffect(stage, canBio) {
        // Its failure callback does nothing, so dismissing the prompt simply leaves the keypad in
        // use. Because stage is a key, the prompt also opens when stage changes to Unlock.
        if (canBio && stage == PinStage.Unlock) {
            appContext.authenticateWithBiometric(
                onSuccess = {
                    store.recordSuccessfulAuthentication()
                    onAuthenticated()
                },
                onFailure = { /* falls back to PIN keypad */ },
            )
        }
    }

    // The assignment inside the loop changes the effect's key, so Compose cancels and restarts it.
    // The result is one poll per second until the store reports 0, and an effect keyed on 0 does
    // nothing.
    LaunchedEffect(lockRemaining) {
        while (lockRemaining > 0) { delay(1000); lockRemaining = store.lockoutRemainingMs() }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(ChainColors.Background),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp).padding(top = 56.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HexShieldLogo(accent, 92.dp)
            Spacer(Modifier.height(18.dp))
            Text(stringResource(R.string.banwatch_title), color = ChainColors.TextPrimary, fontSize = 32.sp,
                fontWeight = FontWeight.Bold, letterSpacing = 4.sp)
            Spacer(Modifier.height(6.dp))
            Text(stringResource(R.string.version_subtitle), color = ChainColors.TextSecondary, fontSize = 12.sp,
                letterSpacing = 0.5.sp)
            Spacer(Modifier.height(36.dp))

            // The cases are tried in order, so the device-unlock message beats every other
            // caption. The countdown shows lockRemaining / 1000 + 1: 2500 ms shows 3 and 1 ms
            // shows 1, so a positive remainder never reads as 0.
            val caption = when {
                deviceUnlockRequired -> stringResource(R.string.device_unlock_required)
                stage == PinStage.SetUp && firstPin == null -> stringResource(R.string.set_pin_digits, setupLength)
                stage == PinStage.SetUp -> stringResource(R.string.confirm_pin)
                lockedOut -> stringResource(R.string.locked_countdown, lockRemaining / 1000 + 1)
                else -> stringResource(R.string.enter_pin)
            }
            Text(caption,
                color = if (lockedOut || deviceUnlockRequired) ChainColors.Danger else ChainColors.TextSecondary,
                fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 2.sp)

            Spacer(Modifier.height(14.dp))

            // Dots
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                // Draws one dot per PIN digit and fills as many as have been typed. For example,
                // length 4 with entry "12" gives two filled dots and two outlined ones.
                repeat(pinLength) { i ->
                    val filled = i < entry.length
                    Box(
                        modifier = Modifier.size(14.dp)
                            .clip(CircleShape)
                            .then(
                                if (filled) Modifier.background(accent)
                                else Modifier.border(1.5.dp, ChainColors.Border, CircleShape),
                            ),
                    )
                }
            }

            // The length chips appear only before the first set-up entry. Choosing one clears
            // entry and firstPin, so digits typed for the other length are not carried over.
            if (stage == PinStage.SetUp && firstPin == null) {
                Spacer(Modifier.height(14.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LengthChoiceChip(stringResource(R.string.digits_4), setupLength == 4, accent) {
                        setupLength = 4; entry = ""; firstPin = null; error = null
                    }
                    LengthChoiceChip(stringResource(R.string.digits_6), setupLength == 6, accent) {
                        setupLength = 6; entry = ""; firstPin = null; error = null
                    }
                }
            }

            Spacer(Modifier.height(10.dp))
            Text(error ?: "", color = ChainColors.Danger, fontSize = 11.sp, fontWeight = FontWeight.Medium)

            // The weighted spacer takes the leftover height, which pushes the keypad and
            // everything after it to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Digits are dropped during any lockout and once the entry is full. A full entry is
            // copied to pin and entry is cleared first, so the dots reset whatever the outcome.
            Keypad(
                onDigit = { digit ->
                    if (!lockedOut && !deviceUnlockRequired && entry.length < pinLength) {
                        entry += digit; error = null
                        if (entry.length == pinLength) {
                            val pin = entry
                            entry = ""
                            when (stage) {
                                // Set-up needs two matching entries. The first is kept in
                                // firstPin. A matching second entry saves the PIN and opens the
                                // app, and a mismatch drops back to the first pass.
                                PinStage.SetUp -> {
                                    val first = firstPin
                                    if (first == null) {
                                        firstPin = pin
                                    } else if (pin == first) {
                                        // The PIN is saved and the app unlocked before
                                        // onAuthenticated, so the store is updated by the time the
                                        // caller moves on.
                                        store.savePIN(pin)
                                        store.unlockApp(); onAuthenticated()
                                    } else {
                                        error = "PINs did not match. Try again."; firstPin = null
                                    }
                                }
                                PinStage.Unlock -> {
                                    // The duress PIN wipes all data, then opens the app as the
                                    // right PIN would.
                                    if (store.isDuressPIN(pin)) {
                                        app.wipeEverything(); onAuthenticated()
                                    } else if (store.verifyPIN(pin)) {
                                        store.recordSuccessfulAuthentication()
                                        store.unlockApp(); onAuthenticated()
                                    } else {
                                        // recordFailure runs first so that the lockout values read
                                        // on the next lines include this attempt. A positive
                                        // lockRemaining then restarts the countdown effect.
                                        store.recordFailure()
                                        error = "Wrong PIN. Try again."
                                        lockRemaining = store.lockoutRemainingMs()
                                        deviceUnlockRequired =
                                            store.prefs.getLong("pin_lockout_until_ms", 0L) == Long.MAX_VALUE
                                    }
                                }
                            }
                        }
                    }
                },
                onDelete = { if (entry.isNotEmpty()) entry = entry.dropLast(1) },
                biometricAction = (if (canBio && stage == PinStage.Unlock && !deviceUnlockRequired) ({
                    // The lambda exists only in unlock mode with biometrics available and no
                    // device unlock required. Otherwise null is passed, which disables the
                    // keypad's fingerprint key.
                    appContext.authenticateWithBiometric(
                        onSuccess = {
                            store.recordSuccessfulAuthentication(); onAuthenticated()
                        },
                        onFailure = { error = "Biometrics unavailable. Use PIN." },
                    )
                }) else null),
                tint = accent,
                enabled = !lockedOut && !deviceUnlockRequired,
            )

            Spacer(Modifier.height(18.dp))

            // Opens the same prompt as the keypad's fingerprint key. Its click is turned off
            // during a timed lockout.
            if (canBio && stage == PinStage.Unlock && !deviceUnlockRequired) {
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(8.dp))
                        .clickable(enabled = !lockedOut) {
                            appContext.authenticateWithBiometric(
                                onSuccess = {
                                    store.recordSuccessfulAuthentication(); onAuthenticated()
                                },
                                onFailure = { error = "Biometrics unavailable. Use PIN." },
                            )
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Fingerprint, contentDescription = "Use biometric",
                        modifier = Modifier.size(18.dp), tint = accent)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.use_biometric), color = accent, fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold, letterSpacing = 1.5.sp)
                }
            }

            if (stage == PinStage.Unlock && deviceUnlockRequired) {
                // Shown only while a device unlock is required, and passes deviceCredential so the
                // screen lock is offered. On success it clears the flag and re-reads the lockout
                // before calling onAuthenticated.
                Button(
                    onClick = {
                        appContext.authenticateWithBiometric(
                            onSuccess = {
                                store.recordSuccessfulAuthentication()
                                deviceUnlockRequired = false
                                lockRemaining = store.lockoutRemainingMs()
                                error = null
                                onAuthenticated()
                            },
                            onFailure = { error = "Biometrics unavailable. Use PIN." },
                            deviceCredential = true,
                        )
                    },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = accent),
                ) {
                    Text(stringResource(R.string.unlock_banwatch))
                }
            }

            Spacer(Modifier.height(14.dp))
            // Shows the current license under the keypad.
            LicenseFooter()
        }
    }
}

/**
 * Draws a hexagon outline over a blurred glow. The outer box is 1.4 times size and the glow is 1.3
 * times size, so 92.dp gives a 128.8.dp box and a 119.6.dp glow.
 */
@Composable
fun HexShieldLogo(color: Color, size: Dp) {
    Box(modifier = Modifier.size(size * 1.4f), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(size * 1.3f)
                .blur(24.dp)
                .background(color.copy(alpha = 0.35f), CircleShape),
        )
        Canvas(modifier = Modifier.size(size)) {
            // Hexagon outline around the canvas centre
            val radius = this.size.minDimension / 2f
            val hexagon = Path()
            for (corner in 0 until 6) {
                // Corners lie 60 degrees apart, starting at -90 degrees. Canvas y grows downward,
                // so sin(-90°) = -1 puts the first corner straight above the centre.
                val angle = Math.toRadians(60.0 * corner - 90.0)
                val x = center.x + radius * cos(angle).toFloat()
                val y = center.y + radius * sin(angle).toFloat()
                if (corner == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
            }
            hexagon.close()
            // The stroke width is 12% of the radius, so it scales with the logo.
            drawPath(hexagon, color = color, style = Stroke(width = radius * 0.12f))
        }
    }
}

/**
 * Lays out a 3×3 digit grid, then a bottom row holding the fingerprint key, 0 and backspace.
 * KeyButton has no enabled flag, so the check inside each onClick lambda is what blocks digits
 * when enabled is false.
 */
@Composable
fun Keypad(
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    biometricAction: (() -> Unit)?,
    tint: Color,
    enabled: Boolean,
) {
    val rows = listOf(
        listOf("1" to "", "2" to "ABC", "3" to "DEF"),
        listOf("4" to "GHI", "5" to "JKL", "6" to "MNO"),
        listOf("7" to "PQRS", "8" to "TUV", "9" to "WXYZ"),
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        rows.forEach { group ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                group.forEach { (digit, letters) ->
                    KeyButton(digit, letters, onClick = { if (enabled) onDigit(digit) }, modifier = Modifier.weight(1f))
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Disabled when the keypad is disabled or when no biometricAction is given.
            IconKey(
                icon = { Icon(Icons.Filled.Fingerprint, contentDescription = null, tint = tint) },
                onClick = { if (enabled) biometricAction?.invoke() },
                enabled = enabled && biometricAction != null,
                modifier = Modifier.weight(1f),
            )
            KeyButton("0", "", onClick = { if (enabled) onDigit("0") }, modifier = Modifier.weight(1f))
            IconKey(
                icon = {
                    Icon(Icons.AutoMirrored.Filled.Backspace, contentDescription = null, tint = ChainColors.TextPrimary)
                },
                onClick = { if (enabled) onDelete() },
                enabled = enabled,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Always clickable; callers decide whether a press counts. The letters line is left out when
 * letters is empty, as for 1 and 0.
 */
@Composable
fun KeyButton(number: String, letters: String, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier.height(64.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(ChainColors.Surface.copy(alpha = 0.35f))
            .border(1.dp, ChainColors.Border.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(number, color = ChainColors.TextPrimary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            if (letters.isNotEmpty()) {
                Text(letters, color = ChainColors.TextSecondary, fontSize = 9.sp,
                    fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
            }
        }
    }
}

/**
 * When not enabled, both click handling and the background are reduced: the background alpha drops
 * from 0.35 to 0.15.
 */
@Composable
fun IconKey(icon: @Composable () -> Unit, onClick: () -> Unit, enabled: Boolean, modifier: Modifier) {
    Box(
        modifier = modifier.height(64.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(ChainColors.Surface.copy(alpha = if (enabled) 0.35f else 0.15f))
            .border(1.dp, ChainColors.Border.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        icon()
    }
}

/**
 * A selected chip is tinted with tint in its background, border and label. An unselected chip uses
 * the surface and border colours.
 */
@Composable
fun LengthChoiceChip(label: String, selected: Boolean, tint: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier.clip(RoundedCornerShape(10.dp))
            .background(if (selected) tint.copy(alpha = 0.2f) else ChainColors.Surface.copy(alpha = 0.35f))
            .border(1.dp, if (selected) tint else ChainColors.Border.copy(alpha = 0.4f), RoundedCornerShape(10.dp))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (selected) tint else ChainColors.TextSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.5.sp,
        )
    }
}

@Composable
fun LicenseFooter() {
    // Reads the store through the app singleton rather than through a Context.
    val app = BanWatchApp.instance
    // Any exception from currentLicense() becomes null, and the footer then shows dashes. The
    // value is remembered, so it is read once per composition.
    val info = remember { runCatching { app.licenseStore.currentLicense() }.getOrNull() }
    val key = info?.key ?: "—"
    // Whole days left, truncated by integer division by 86,400,000 ms: 1.5 days left shows "1
    // DAYS". A past expiry shows 0 or a negative number.
    val days = info?.let { "${(it.expiresAt - System.currentTimeMillis()) / 86_400_000L} DAYS" } ?: "—"
    // Keep the first two groups and the last four characters of the key visible
    val masked = remember(key) {
        // "AAAA-BBBB-CCCC-DDDD" becomes "AAAA-BBBB-****-****-DDDD". Keys with more groups still
        // get exactly two masked groups before the last four characters. A key with fewer than
        // four groups, including the dash placeholder, is shown as it stands.
        val parts = key.split('-')
        if (parts.size >= 4) {
            parts.take(2).joinToString("-") + "-" + "*".repeat(4) + "-" + "*".repeat(4) + "-" +
                parts.last().takeLast(4)
        } else {
            key
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is drawn in the success colour whether or not a license was read.
        Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(ChainColors.Success))
        Spacer(modifier = Modifier.width(8.dp))
        Text(stringResource(R.string.active_license_status, masked, days),
            color = ChainColors.TextSecondary, fontSize = 10.sp,
            fontFamily = FontFamily.Monospace, letterSpacing = 1.sp)
    }
}

/**
 * Show a BiometricPrompt or call [onFailure] when unavailable. With [deviceCredential] the
 * device's screen lock is offered beside biometrics, in place of the "use PIN" button.
 */
fun Context.authenticateWithBiometric(onSuccess: () -> Unit, onFailure: () -> Unit, deviceCredential: Boolean = false) {
    // BiometricPrompt needs a FragmentActivity as its host. Any other Context fails at once
    // through onFailure.
    val activity = this as? FragmentActivity ?: run { onFailure(); return }
    val executor = ContextCompat.getMainExecutor(activity)
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        // onAuthenticationFailed is not overridden, so an unrecognised finger leaves the prompt
        // open. Only errors, which include cancelling and the "use PIN" button, reach onFailure.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) { onSuccess() }
        override fun onAuthenticationError(code: Int, msg: CharSequence) { onFailure() }
    }
    val prompt = BiometricPrompt(activity, executor, callback)
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.unlock_banwatch))
        .setSubtitle(getString(R.string.biometric_subtitle))
        .apply { if (!deviceCredential) setNegativeButtonText(getString(R.string.use_pin)) }
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or
            if (deviceCredential) BiometricManager.Authenticators.DEVICE_CREDENTIAL else 0)
        .build()
    // If authenticate throws, the exception goes to onFailure, so callers see the same path as an
    // unavailable prompt.
    runCatching { prompt.authenticate(promptInfo) }.onFailure { onFailure() }
}
