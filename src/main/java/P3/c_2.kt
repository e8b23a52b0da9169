package P3

import kotlin.coroutines.CoroutineContext

/** Holds the background coroutine context. */
class c_2(@JvmField val d: CoroutineContext)
