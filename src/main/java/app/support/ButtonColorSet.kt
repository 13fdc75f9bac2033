package app.support

import androidx.compose.material3.ButtonColors

/** material3 ButtonColors, as a declared type of the screens. */
class ButtonColorSet(@JvmField val colors: ButtonColors)
