package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Real alignments, arrangements and measure policies under the declared types of the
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

data class MeasurePolicyValue(val policy: MeasurePolicy) :
    RowMeasurePolicy, RowPolicy, ColumnMeasurePolicy, ColumnPolicy, UsableRowLayout, MeasurePolicy by policy
