/*
 * Wraps one suspending send of a fixed element to a channel as a callable function object.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

// Sends the element and reports a failed send as a closed result.
class SendCoroutine(private val channel: SendChannel<Any?>, private val element: Any?) :
    suspend (CoroutineScope) -> ChannelResult<Unit> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): ChannelResult<Unit> {
        // runCatching catches every Throwable, CancellationException included, so any failure
        // becomes a closed result carrying its cause.
        val result = runCatching { channel.send(element) }
        return if (result.isFailure) ChannelResult.closed(result.exceptionOrNull()) else ChannelResult.success(Unit)
    }

}
