/*
 * Plain Exception that carries only a message and no cause.
 */
package androidx.media3.exoplayer

class ExoPlaybackException(message: String?) : Exception(message)
