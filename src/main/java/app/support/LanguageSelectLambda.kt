/*
 * Handles a click on a language row: it updates the shared selection, saves the choice, and
 * applies it to the running app.
 */
package app.support

import androidx.compose.runtime.MutableState
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.SettingsStore

/** A language row's click ([kind] 0): marks it selected, stores the language and applies it to the app. */
class LanguageSelectLambda(
    private val code: String,
    private val settingsStore: SettingsStore,
    private val app: BanWatchApp,
    private val selected: MutableState<String>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The shared selection state changes first, so the check mark moves to this row on the
        // next recomposition.
        selected.value = code
        settingsStore.appLanguage = code
        app.applyAppLanguage(code)
    }
}
