/*
 * Gives handle drags the CharacterWithWordAccelerate selection adjustment.
 */
package app.support

/** The selection adjustment of a handle drag. */
object SelectionAdjustments {
    @JvmField
    val dragAdjustment: SelectionAdjustment = SelectionAdjustment.CharacterWithWordAccelerate
}
