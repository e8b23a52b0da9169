/*
 * Wraps a future for cancelling; mayInterrupt decides whether a running thread is interrupted.
 */
package loading

import java.util.concurrent.Future

/** A running load, cancelled through its future. */
class LoadTask(@JvmField val future: Future<*>) {
    fun cancel(mayInterrupt: Boolean) {
        future.cancel(mayInterrupt)
    }
}
