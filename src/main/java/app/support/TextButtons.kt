/*
 * Forwards a Java TextButton call with an omitted-argument mask, using only onClick, modifier,
 * enabled and content.
 */
package app.support

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** material3 TextButton for Java callers: bit 2 of [default] leaves out [modifier], bit 4 leaves [enabled] at true. */
object TextButtons {
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) {
        val body = content as ComposableLambda
        composer.composeWith {
            // Example: default 6 sets bits 2 and 4, so the empty Modifier and enabled true are
            // used; shape, colors and elevation are never passed, leaving TextButton's own values.
            TextButton(
                onClick,
                if (default and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = default and 4 != 0 || enabled
            ) { body(this, currentComposer, 0) }
        }
    }
}
