package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot events from a view model to its screen: each sent value is delivered once, kept until
 * the screen collects source. With isDistinct a value equal to the one before it is dropped.
 * value is a flag the owner keeps beside the events.
 */
class EventChannel<T>(isDistinct: Boolean = false) {
    /**
     * Unlimited buffer: send never suspends, and events sent with no collector wait for one.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)

    /**
     * Each event reaches only one collector, even when several collect source.
     */
    val source: Flow<T> = channel.receiveAsFlow().let { if (isDistinct) it.distinctUntilChanged() else it }

    var value: Boolean = false

    suspend fun send(event: T) {
        channel.send(event)
    }
}

/** Sends the event of a channel that carries no value. */
suspend fun EventChannel<Unit>.trigger() = send(Unit)
