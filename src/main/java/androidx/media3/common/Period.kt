package androidx.media3.common

/** A timeline period: its uid and e, its position in the window in µs. */
class Period(@JvmField var uid: Any? = null, @JvmField var e: Long = 0L)
