/*
 * Pairs the id file and executors with a value carrying a write-pending mark.
 */
package com.google.firebase.crashlytics.internal.common

import com.google.firebase.crashlytics.internal.concurrency.d_2
import java.io.File
import java.util.concurrent.atomic.AtomicMarkableReference

/** The user id: [currentValue] is marked while not yet written to [store]. */
class UserMetadata(@JvmField val store: File, @JvmField val executors: d_2) {
    /**
     * Starts null and unmarked, so nothing is written until a value is set with the mark.
     */
    @JvmField
    val currentValue = AtomicMarkableReference<Any?>(null, false)
}
