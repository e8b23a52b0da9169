package kotlinx.coroutines.channels

object n_2 {
    /** Sends the element, blocking while the channel is full. */
    @JvmStatic
    fun h(channel: SendChannel<Any?>, element: Any?) {
        channel.trySendBlocking(element)
    }
}
