package kotlin.coroutines

/** A coroutine context (the dispatcher settings fetches run on). */
class j_2(context: CoroutineContext) : CoroutineContext by context
