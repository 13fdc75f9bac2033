@file:JvmName("ColoredShapes")

package app.support

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 HorizontalDivider (the "filled" restart target); same parameters and masks. */
@Composable
@JvmName("filled")
fun coloredShapesFilled(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier ?: Modifier, thickness, color)

/** material3 VerticalDivider (the "outlined" restart target); same parameters and masks. */
@Composable
@JvmName("outlined")
fun coloredShapesOutlined(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    VerticalDivider(modifier ?: Modifier, thickness, color)
