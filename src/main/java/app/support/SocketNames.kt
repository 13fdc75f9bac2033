/*
 * Gives OkHttp's WebSocket types the names the purchase listener uses; WebSocketClose and
 * LiveSocket are the same type, and a purchase finishes by completing a deferred Result.
 */
package app.support

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

// OkHttp's WebSocket types under the names PurchaseSocketListener uses
typealias SocketListener = WebSocketListener
typealias WebSocketClose = WebSocket
typealias LiveSocket = WebSocket
typealias SocketResponse = Response
typealias Frame = ByteString
typealias PurchaseResult = CompletableDeferred<Result<Unit>>
