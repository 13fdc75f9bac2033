/*
 * Builds corner shapes for Java: rounded(8f) gives 8 dp corners, whereas RoundedCornerShape(8f)
 * would mean 8 percent.
 */
package app.support

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with a dp radius (the unmangled Float overload takes a percentage), and the circle. */
object CornerShapes {
    @JvmField val circle = CircleShape

    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}
