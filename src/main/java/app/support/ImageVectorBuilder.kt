/*
 * Wraps ImageVector.Builder for Java icon code: paths are added through addPath, and then build
 * returns the icon.
 */
package app.support

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as the inlined materialIcon blocks use it: 24 dp on a 24 x 24 viewport. */
class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f, autoMirror = autoMirror
    )

    /**
     * Call this once, after every path has been added. Paths draw in the order they were added,
     * and ImageVector.Builder rejects further calls after build.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** materialPath: the nodes filled with [fill]. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush)
        }
    }
}
