/*
 * Binds a handler to a named channel: each incoming message is decoded with the codec and answered
 * through a new n_2 tied to that message's reply.
 */
package T4

/** Method channel: calls arriving on name are decoded and handed to the handler. */
class q_2(private val messenger: f_2, private val name: String, private val codec: MethodCodec) {
    fun b(handler: o_2) {
        messenger.setMessageHandler(name) { message, reply ->
            handler.onMethodCall(codec.decodeMethodCall(message), n_2(codec, reply))
        }
    }
}
