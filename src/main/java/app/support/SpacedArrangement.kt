package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp); equal for equal spaces, as the remembered measure policies compare it. */
data class SpacedArrangement(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
