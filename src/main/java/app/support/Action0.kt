package app.support

/** A callback without arguments. */
typealias Action0 = () -> Unit
