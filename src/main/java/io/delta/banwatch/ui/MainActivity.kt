/*
 * Hosts the app's Compose screen tree and ties the activity lifecycle to the monitor and clipboard
 * helpers. On create it asks for notification permission, starts the monitor when a valid license
 * is found, makes sure the monitor service runs and sets the content: a license gate inside the
 * theme and a panel. The gate shows an authentication screen first, then a retry container or the
 * navigation host, depending on the stored license and its expiry. On stop it clears clipboard
 * text copied by the app and drops any pending clear task.
 */
package io.delta.banwatch.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.support.ActivityTracker
import app.support.AppCompatStateSaver
import app.support.AppContainer
import app.support.AppNavHost
import app.support.AuthGateScreen
import app.support.BaseActivity
import app.support.ClipboardClearer
import app.support.ContextListener
import app.support.MonitorService
import app.support.Panel
import app.support.WatchTheme
import io.delta.banwatch.BanWatchApp

class MainActivity : BaseActivity() {

    init {
        // Done in the constructor so both hooks are in place before onCreate runs.
        savedStateRegistry.registerSavedStateProvider("androidx:appcompat", AppCompatStateSaver(this))
        addOnContextAvailableListener(ContextListener(this))
    }

    private fun requestNotificationPermissionIfNeeded() {
        // Below API 33 notifications need no runtime permission, so nothing is asked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermissionIfNeeded()
        val app = applicationContext as BanWatchApp
        // Any failure reading the license counts as unlicensed: startMonitor is skipped, but the
        // service is still ensured below.
        val licensed = try {
            app.licenseStore.hasValidLicense()
        } catch (e: Throwable) {
            false
        }
        if (licensed) app.startMonitor()
        // Runs whether or not a license was found; errors are swallowed so a failed service start
        // never stops setContent.
        try {
            MonitorService.ensureRunning(app)
        } catch (e: Throwable) {
        }
        setContent { composeRoot(this) }
    }

    public override fun onResume() {
        super.onResume()
        ActivityTracker.instance.onActivityResumed(this)
    }

    override fun onStop() {
        super.onStop()
        val handler = ClipboardClearer.handler
        // Clear the clipboard if it still holds the text this app copied
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            val current = clip?.getItemAt(0)?.text?.toString()
            // Clear only when the clip still equals what this app copied, so text the user copied
            // elsewhere is left alone. From Android 10 a stopped activity, having lost input focus,
            // reads no clip at all: then what this app copied is cleared unseen.
            if (current != null && current == ClipboardClearer.copiedText ||
                clip == null && ClipboardClearer.copiedText != null
            ) {
                clipboard.clearPrimaryClip()
            }
        } catch (e: Throwable) {
        }
        // The clipboard was just handled, so the delayed clear is cancelled and the state reset;
        // otherwise a later run could clear text copied after this stop.
        ClipboardClearer.pendingTask?.let { handler.removeCallbacks(it) }
        ClipboardClearer.pendingTask = null
        ClipboardClearer.copiedText = null
    }

    companion object {

        @Composable
        fun composeLicenseGate(activity: MainActivity) {
            val app = activity.applicationContext as BanWatchApp
            val authed = remember { mutableStateOf(false) }
            val retry = remember { mutableStateOf(0) }
            // Each sign-out changes the tick, which reruns the effect; the tick > 0 check keeps
            // the first composition, at tick 0, from resetting anything.
            val tick = app.signOutTick.collectAsState().value
            LaunchedEffect(tick) {
                if (tick > 0) {
                    authed.value = false
                    retry.value = 0
                }
            }
            // Reloaded after every retry and every sign-out
            val license = remember(retry.value, tick) {
                try { app.licenseStore.currentLicense() } catch (e: Throwable) { null }
            }
            // Authentication always comes first, and a sign-out sends the user back here even with
            // a valid license.
            if (!authed.value) { AuthGateScreen { authed.value = true } } else {
                if (license == null) {
                    AppContainer({ retryMonitor(app, activity, retry) })
                } else {
                    // An expiry equal to the current time already counts as expired: expiresAt
                    // 1000 at time 1000 shows the expired container.
                    if (license.expiresAt <= System.currentTimeMillis()) {
                        AppContainer({ retryMonitor(app, activity, retry) }, showExpired = true)
                    } else {
                        val nav = rememberNavController()
                        AppNavHost(nav)
                    }
                }
            }
        }

        @Composable
        fun composeScaffold(activity: MainActivity) {
            Panel(Modifier.fillMaxSize()) { composeLicenseGate(activity) }
        }

        @Composable
        private fun composeRoot(activity: MainActivity) {
            WatchTheme { composeScaffold(activity) }
        }

        private fun retryMonitor(app: BanWatchApp, activity: MainActivity, retry: MutableState<Int>) {
            // Raising retry changes the remember key in the gate, so the license is read again on
            // the next recomposition; the monitor is started here without checking the license
            // first.
            retry.value += 1
            app.startMonitor()
            try { MonitorService.ensureRunning(app) } catch (e: Throwable) {}
        }
    }
}
