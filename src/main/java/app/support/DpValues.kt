package app.support

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with a dp radius (the unmangled Float overload takes a percentage). */
object DpValues {
    @JvmStatic fun roundedShape(radius: Float) = RoundedCornerShape(radius.dp)

    @JvmStatic fun dp(radius: Float) = RoundedCornerShape(radius.dp)
}
