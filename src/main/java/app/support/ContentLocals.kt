/*
 * Holds a composition local content alpha that defaults to fully opaque 1.0.
 */
package app.support

import androidx.compose.runtime.compositionLocalOf

object ContentLocals {
    val LocalContentAlpha = compositionLocalOf { 1.0f }
}
