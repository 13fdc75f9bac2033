@file:JvmName("Dividers")

package app.support

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 HorizontalDivider; same parameters and masks. */
@Composable
@JvmName("horizontalDivider")
fun dividersHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = HorizontalDivider(modifier, thickness, color)
