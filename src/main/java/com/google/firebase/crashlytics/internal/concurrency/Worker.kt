package com.google.firebase.crashlytics.internal.concurrency

import java.util.concurrent.ExecutorService

/**
 * Runs tasks on its executor, which for a single-thread executor means one at a time in order.
 */
class Worker(@JvmField val c: ExecutorService) {
    fun a(task: Runnable) {
        c.execute(task)
    }
}
