/*
 * Offers static colour and animation helpers to Java callers, working on packed colour longs.
 */
package app.support

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Compose colour helpers on packed colours (Color(argb), Color.compositeOver), and AnimationVector.copy. */
object CoroutineLauncher {
    @JvmStatic fun color(argb: Long): Long = ColorValues.fromArgb(argb)

    /**
     * Alpha-blends foreground over background: an opaque foreground comes back unchanged, and a
     * fully transparent one gives the background.
     */
    @JvmStatic fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /**
     * Builds a new vector with the same components, so later writes to the copy leave the source
     * alone; any vector type beyond 4D throws IllegalArgumentException.
     */
    @JvmStatic fun copyOf(vector: AnimationVector): AnimationVector = when (vector) {
        is AnimationVector1D -> AnimationVector(vector.value)
        is AnimationVector2D -> AnimationVector(vector.v1, vector.v2)
        is AnimationVector3D -> AnimationVector(vector.v1, vector.v2, vector.v3)
        is AnimationVector4D -> AnimationVector(vector.v1, vector.v2, vector.v3, vector.v4)
        else -> throw IllegalArgumentException("Unknown vector $vector")
    }
}
