/*
 * Drains queued runnables on the calling thread; a runnable queued while a() runs is run in the
 * same pass.
 */
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

/** Dispatch queue: a() runs the queued runnables in order. */
class j_2 {
    @JvmField val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) (d.poll() ?: return).run()
    }
}
