package P3

/** Holds the background coroutine context. */
class c_2(@JvmField val d: kotlin.coroutines.j_2)
