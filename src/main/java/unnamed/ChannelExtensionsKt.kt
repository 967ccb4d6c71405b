/*
 * Lets blocking code send to a SendChannel. A non-suspending trySend is tried first, and the
 * thread blocks in runBlocking only when that fails.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@Deprecated(
    "Deprecated in the favour of 'trySendBlocking'. " +
            "Consider handling the result of 'trySendBlocking' explicitly " +
            "and rethrow exception if necessary",
    ReplaceWith("trySendBlocking(element)"),
    level = DeprecationLevel.ERROR
)
@Throws(InterruptedException::class)
public fun <E> SendChannel<E>.sendBlocking(element: E) {
    // fast path
    if (trySend(element).isSuccess) return
    runBlocking { send(element) }
}

@OptIn(InternalCoroutinesApi::class)
@Throws(InterruptedException::class)
public fun <T> SendChannel<T>.trySendBlocking(element: T): ChannelResult<Unit> {
    val r = trySend(element)
    // A failure means the channel is full or closed. The blocking send then waits for room, and
    // anything it throws comes back as a closed result.
    if (!r.isFailure) return ChannelResult.success(Unit)
    return runBlocking {
        try {
            send(element)
            ChannelResult.success(Unit)
        } catch (e2: Throwable) {
            ChannelResult.closed(e2)
        }
    }
}
