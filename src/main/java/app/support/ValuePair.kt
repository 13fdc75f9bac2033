package app.support

/** kotlin.Pair under the name the Kotlin pieces use. */
typealias ValuePair<A, B> = Pair<A, B>
