package i0

/** The span that marks an emoji item's range. */
class u_2(@JvmField val a: t_2)
