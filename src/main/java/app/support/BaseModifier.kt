package app.support

import androidx.compose.ui.Modifier

/** The empty Modifier. */
object BaseModifier {
    val instance: Modifier = Modifier
}
