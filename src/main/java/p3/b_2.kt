package p3

/** A named snapshot of custom keys. */
class b_2(@JvmField val name: String, @JvmField val keys: Map<Any?, Any?>)
