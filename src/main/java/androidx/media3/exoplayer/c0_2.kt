package androidx.media3.exoplayer

import androidx.media3.common.K_2

/** Playlist timeline: the periods of its holders' timelines h, in order. */
class c0_2(@JvmField val h: List<K_2>) : K_2(h.flatMap { it.periods })
