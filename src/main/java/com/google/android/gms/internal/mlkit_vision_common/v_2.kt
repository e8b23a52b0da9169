/*
 * Wraps a value in an already completed task, so get() returns at once.
 */
package com.google.android.gms.internal.mlkit_vision_common

object v_2 {
    @JvmStatic
    fun f(value: Any?): R2.o_2 = R2.o_2().apply { complete(value) }
}
