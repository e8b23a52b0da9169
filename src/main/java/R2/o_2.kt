package R2

import java.util.concurrent.CompletableFuture

/** A task: completes once with its result. */
class o_2 : CompletableFuture<Any?>()
