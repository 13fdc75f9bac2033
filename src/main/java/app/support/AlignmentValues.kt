package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Real alignments and arrangements under the declared types of the
// screens; each equals the one it wraps, so remembered values still compare equal.

data class VerticalAlignmentValue(val alignment: Alignment.Vertical) :
    VerticalAlignment, AlignmentValue, VerticalAlign, Alignment.Vertical by alignment

data class HorizontalAlignmentValue(val alignment: Alignment.Horizontal) :
    HorizontalAlignment, HorizontalAlign, Alignment.Horizontal by alignment

data class ContentAlignmentValue(val alignment: Alignment) : ContentAlignment, Alignment by alignment

data class VerticalArrangementValue(val arrangement: Arrangement.Vertical) :
    VerticalArrangement, Arrangement.Vertical by arrangement

data class HorizontalArrangementValue(val arrangement: Arrangement.Horizontal) :
    HorizontalArrangement, Arrangement.Horizontal by arrangement
