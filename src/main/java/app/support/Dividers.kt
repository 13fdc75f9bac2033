@file:JvmName("Dividers")

package app.support

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 HorizontalDivider; same parameters and masks (the JVM name keeps Dp from mangling it for Java). */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier? = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = HorizontalDivider(modifier ?: Modifier, thickness, color)

/** material3 VerticalDivider; same parameters and masks. */
@Composable
@JvmName("verticalDivider")
fun verticalDivider(
    modifier: Modifier? = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = VerticalDivider(modifier ?: Modifier, thickness, color)
