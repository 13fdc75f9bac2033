/*
 * Declares one read-only Painter property that implementers supply.
 */
package app.support

import androidx.compose.ui.graphics.painter.Painter

/** A Painter, as a declared type of the Java support code. */
interface PaintSource {
    val painter: Painter
}
