package app.support

/** The Float range start..end. */
fun ValueRange(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
