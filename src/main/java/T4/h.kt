/*
 * Sends stream events and errors to the other side, always through the standard binary codec
 * x_2.a, with a null reply since no answer is awaited.
 */
package T4

import channels.EventEmitter

/** Event sink of an event channel: events and errors are encoded as envelopes and sent to Dart. */
class h(private val messenger: f_2, private val name: String) : EventEmitter {
    override fun emit(event: Any?) = messenger.send(name, x_2.a.encodeSuccessEnvelope(event), null)

    override fun emitError(code: String, message: String?, details: Any?) =
        messenger.send(name, x_2.a.encodeErrorEnvelope(code, message, details), null)
}
