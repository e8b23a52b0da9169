/*
 * Sends JSON-encoded messages on one named channel and hands each decoded answer to the reply,
 * when one is given.
 */
package T4

/** Message channel with the JSON message codec. */
class MessageChannel(private val messenger: f_2, private val name: String) {
    fun J(message: Any?, reply: c_2?) {
        messenger.send(name, k_2.encode(message)) { answer -> reply?.B(k_2.decode(answer)) }
    }
}
