package app.support

/** A three-argument lambda, as the Kotlin pieces implement it. */
typealias Action3 = (Any?, Any?, Any?) -> Any?
