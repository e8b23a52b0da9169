package i0

/** An emoji item; bit 4 of c asks for the system's own rendering. */
class t_2(@JvmField val c: Int)
