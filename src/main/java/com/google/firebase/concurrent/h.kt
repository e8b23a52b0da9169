/*
 * Only the first of k or l takes effect, since a CompletableFuture completes once.
 */
package com.google.firebase.concurrent

import java.util.concurrent.CompletableFuture

/** Completer: a future completed by k or failed by l. */
class h : CompletableFuture<Any?>() {
    fun k(value: Any?) {
        complete(value)
    }

    fun l(exception: Throwable) {
        completeExceptionally(exception)
    }
}
