/*
 * A fun interface, so a lambda taking type and payload can serve as a target.
 */
package androidx.media3.exoplayer

/** Receiver of player messages; may throw ExoPlaybackException. */
fun interface MessageTarget {
    fun b(type: Int, payload: Any?)
}
