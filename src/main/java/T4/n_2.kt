/*
 * Turns a handler's answer into reply bytes with the channel's codec; q_2 makes one per incoming
 * message.
 */
package T4

import channels.ResultCallback
import java.nio.ByteBuffer

/** The result handed to a handler: each answer is encoded with the channel's codec and replied. */
class n_2(private val codec: MethodCodec, private val reply: (ByteBuffer?) -> Unit) : p_2, ResultCallback {
    override fun success(result: Any?) = reply(codec.encodeSuccessEnvelope(result))

    override fun error(code: String, message: String?, details: Any?) =
        reply(codec.encodeErrorEnvelope(code, message, details))

    /**
     * A null reply means not implemented, unlike success(null), which still sends an encoded
     * envelope.
     */
    override fun notImplemented() = reply(null)
}
