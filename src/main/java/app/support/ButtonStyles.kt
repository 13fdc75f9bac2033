/*
 * Turns a packed container colour into material3 Button colours by running
 * ButtonDefaults.buttonColors in the caller's composer and wrapping the result in ButtonColorSet.
 */
package app.support

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors(containerColor) (its JVM name is mangled). */
object ButtonStyles {
    @JvmStatic fun colors(containerColor: Long, composer: Composer, changed: Int): ButtonColorSet =
        composer.composeValue { ButtonColorSet(ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))) }
}
