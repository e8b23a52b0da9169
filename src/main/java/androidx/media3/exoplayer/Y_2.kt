package androidx.media3.exoplayer

import androidx.media3.common.K_2

/** Playback info: timeline a, period id b, period position d and position s (µs). */
class Y_2(@JvmField val a: K_2, @JvmField val b: PeriodId, @JvmField val d: Long, @JvmField val s: Long)
