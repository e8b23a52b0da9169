package M4

import T4.f_2
import java.nio.ByteBuffer

/**
 * Stand-in for the Dart side of the Flutter engine (the Dart executor). It keeps the Android
 * handler of each channel, lets a caller act as Dart (dartSend), records what Android sends to
 * Dart in received, and answers it with the Dart-side handler of that channel, if any.
 */
class b_2 : f_2 {
    private val handlers = HashMap<String, (ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit>()

    @JvmField
    val received = ArrayList<Pair<String, ByteBuffer?>>()

    @JvmField
    val dartHandlers = HashMap<String, (ByteBuffer?) -> ByteBuffer?>()

    /**
     * The reply runs at once on the caller's thread; the Flutter engine instead passes the message
     * to Dart and replies later.
     */
    override fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?) {
        received.add(channel to message)
        val answer = dartHandlers[channel]?.invoke(message?.duplicate())
        reply?.invoke(answer)
    }

    override fun setMessageHandler(channel: String, handler: ((ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit)?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Sends a message from Dart to the channel's Android handler and gives its reply. */
    fun dartSend(channel: String, message: ByteBuffer?): ByteBuffer? {
        var answer: ByteBuffer? = null
        handlers[channel]?.invoke(message) { answer = it }
        return answer
    }
}
