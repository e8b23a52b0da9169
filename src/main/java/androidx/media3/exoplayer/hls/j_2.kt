package androidx.media3.exoplayer.hls

/** HLS chunk: Z is its uid. */
class j_2(@JvmField val Z: Int)
