/*
 * Builds a Compose SolidColor brush, reading the Long bit for bit as Compose's packed Color value.
 */
package app.support

import androidx.compose.ui.graphics.Color

/** Compose's SolidColor brush built from a packed colour (its constructor is synthetic in Java). */
class SolidColor(color: Long) {
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
