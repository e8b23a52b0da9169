package com.google.firebase.sessions.settings

/** Remote settings fetcher: the session info and the coroutine context it fetches on. */
class d_2(@JvmField val a: com.google.firebase.sessions.b_2, @JvmField val b: kotlin.coroutines.j_2)
