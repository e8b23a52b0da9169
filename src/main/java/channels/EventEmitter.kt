/*
 * T4.h implements it by encoding each call and sending it without awaiting a reply.
 */
package channels

/** Sink of a stream: events and errors go to the listener on the other side. */
interface EventEmitter {
    fun emit(event: Any?)

    fun emitError(code: String, message: String?, details: Any?)
}
