/*
 * Shows a material3 Slider whose stops fall on whole numbers across the value range; the caller's
 * untyped change callback receives each new Float.
 */
package app.support

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 Slider as the settings card calls it: steps and $default were lost, so null and false
 * stand for the defaults; 82 steps make each stop one day of the 7..90 window.
 */
object SliderUi {
    fun slider(
        value: Float, onValueChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, onValueChangeFinished: (() -> Unit)?, colors: Any?,
        interactionSource: Any?, composer: Composer, changed: Int
    ) {
        composer.composeWith {
            Slider(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                valueRange = valueRange,
                steps = (valueRange.endInclusive - valueRange.start).toInt() - 1,
                onValueChangeFinished = onValueChangeFinished
            )
        }
    }
}
