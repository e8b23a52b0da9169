/*
 * Two separate single-thread workers, so a slow network task never holds up a disk write.
 */
package com.google.firebase.crashlytics.internal.concurrency

import java.util.concurrent.Executors

/** Crashlytics workers: [b] disk writes, [c] network. */
class d_2 {
    @JvmField
    val b = Worker(Executors.newSingleThreadExecutor())

    @JvmField
    val c = Worker(Executors.newSingleThreadExecutor())
}
