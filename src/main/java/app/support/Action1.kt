package app.support

/** A one-argument callback. */
typealias Action1 = (Any?) -> Unit
