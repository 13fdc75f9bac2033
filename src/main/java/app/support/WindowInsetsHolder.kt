/*
 * Exposes the platform insets for one typeMask as Compose WindowInsets backed by snapshot state,
 * so readers recompose when update stores new values. update copies the inset sizes and visibility
 * from a WindowInsetsCompat. Equality and hashing use typeMask alone.
 */
package app.support

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class WindowInsetsHolder(val typeMask: Int, val name: String) :
    WindowInsets {
    private var insets by mutableStateOf<Insets>(Insets.NONE)
    private var visible by mutableStateOf(true)

    val insetsValue get() = insets

    fun update(platformInsets: WindowInsetsCompat, types: Int) {
        // When types is 0 the call always updates; otherwise it updates only if types shares a bit
        // with typeMask. For example, typeMask 2 with types 6 updates, while types 1 returns.
        if (types != 0 && types and typeMask == 0) return
        insets = platformInsets.getInsets(typeMask)
        visible = platformInsets.isVisible(typeMask)
    }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        insets.left

    override fun getTop(density: Density) =
        insets.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        insets.right

    override fun getBottom(density: Density) =
        insets.bottom

    /**
     * Holders with the same typeMask are equal even when their names or current insets differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsHolder) return false

        return typeMask == other.typeMask
    }

    override fun hashCode(): Int {
        return typeMask
    }

    override fun toString(): String {
        return "$name(${insets.left}, ${insets.top}, ${insets.right}, ${insets.bottom})"
    }
}
