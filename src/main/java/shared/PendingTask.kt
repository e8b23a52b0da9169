/*
 * Wraps a Runnable; run calls it directly on the calling thread.
 */
package shared

class PendingTask(@JvmField val task: Runnable) {
    fun run() = task.run()
}
