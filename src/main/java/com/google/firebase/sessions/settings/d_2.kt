package com.google.firebase.sessions.settings

import kotlin.coroutines.CoroutineContext

/** Remote settings fetcher: the session info and the coroutine context it fetches on. */
class d_2(@JvmField val a: com.google.firebase.sessions.b_2, @JvmField val b: CoroutineContext)
