/*
 * Lets the licence screen's blocks call the feed client with their own continuation.
 */
package app.support

import kotlin.coroutines.Continuation

// The feed client under the licence screen's name for it, with the calls the
// activation and sign-out blocks make (they pass their continuation).

internal typealias ServerSession = FeedClient

/**
 * The caller gets a ResultBox around either the activation value or a ResultFailure built from the
 * failed Result; a thrown exception keeps its failure unwrapped.
 */
internal fun FeedClient.activate(licenseKey: String, continuation: Continuation<Any?>): Any? =
    callSuspending(Continuation(continuation.context) { continuation.resumeWith(it.map(::ResultBox)) }) {
        activate(licenseKey).getOrElse { ResultFailure(it) }
    }

internal fun FeedClient.requestSignOut(continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { deactivateDevice() }
