/*
 * Mutable box for one delegate, which may be null.
 */
package androidx.media3.exoplayer.hls

class DelegateHolder(@JvmField var delegate: Any?)
