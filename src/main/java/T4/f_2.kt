/*
 * Moves raw bytes by channel name; a handler receives the message together with a function that
 * sends its reply bytes back.
 */
package T4

import java.nio.ByteBuffer

/** Binary messenger: sends encoded messages on a channel and takes each channel's handler. */
interface f_2 {
    fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?)

    fun setMessageHandler(channel: String, handler: ((ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit)?)
}
