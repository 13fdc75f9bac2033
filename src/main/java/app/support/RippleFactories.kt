package app.support

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// material3 ripples under the names RippleSupport uses.

typealias IndicationFactory = Indication

/** material3's ripple with a fixed color. */
data class RippleFactory(val bounded: Boolean, val radius: Dp, val color: Color) :
    IndicationNodeFactory by ripple(bounded, radius, color)

/** material3's ripple whose color follows [colorState]. */
class StatefulRippleFactory(val bounded: Boolean, val radius: Dp, val colorState: State<Color>) :
    IndicationNodeFactory by ripple({ colorState.value }, bounded, radius)
