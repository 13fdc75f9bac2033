package app.support

/** The dp-rounded shape (see CornerShapes). */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
}
