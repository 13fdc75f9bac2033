package app.support

/** The circle and dp-rounded shapes (see CornerShapes). */
object Shapes {
    @JvmField val circle = CornerShapes.circle

    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
}
