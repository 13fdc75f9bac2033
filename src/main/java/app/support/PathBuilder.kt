/*
 * Wraps Compose's vector PathBuilder behind an open class in this package. Every method appends
 * one path node to the inner builder, in call order.
 */
package app.support

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's vector PathBuilder as the inlined materialPath blocks use it; the constructor's two
 * arguments are unused. [nodes] is the builder's live node list.
 */
open class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") unused: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    /**
     * Closing draws back to the start of the current subpath, the point of the last moveTo.
     */
    fun close() { builder.close() }
    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    /**
     * Relative forms are offsets from the end point of the previous command, as in SVG path data.
     */
    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    /**
     * The first two pairs are control points and the third is the end point, all relative to the
     * current point.
     */
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
}
