/*
 * Only the first call to d has effect, because the CompletableFuture in a completes once.
 */
package R2

/** Pending result: [a] completes when [d] gives the value. */
class h {
    @JvmField
    val a = o_2()

    fun d(value: Any?) {
        a.complete(value)
    }
}
