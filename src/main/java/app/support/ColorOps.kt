/*
 * Gives Kotlin an object form of the packed-colour alpha copy and of Color.Unspecified, both
 * delegating to ColorValues.
 */
package app.support

/** Color.copy(alpha) on packed colours, and Color.Unspecified packed. */
object ColorOps {
    val unspecified: Long = ColorValues.UNSPECIFIED

    fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}
