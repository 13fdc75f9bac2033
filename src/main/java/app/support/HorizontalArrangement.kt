package app.support

/** Arrangement.Horizontal, as a declared type of the screens. */
interface HorizontalArrangement : androidx.compose.foundation.layout.Arrangement.Horizontal {
    companion object {
        /** The selection adjustment of a handle drag. */
        @JvmField
        val dragAdjustment: SelectionAdjustment = SelectionAdjustment.CharacterWithWordAccelerate
    }
}
