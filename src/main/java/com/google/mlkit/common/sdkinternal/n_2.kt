/*
 * a() adds a permit even when none was taken, since Semaphore tracks no owner.
 */
package com.google.mlkit.common.sdkinternal

import java.util.concurrent.Semaphore

/** Runs one task at a time: a task holds b's permit, a() gives it back. */
class n_2 {
    @JvmField val b = Semaphore(1)

    fun a() {
        b.release()
    }
}
