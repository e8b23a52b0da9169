/*
 * Static wrapper that logs a message at error level under the given tag.
 */
package com.google.android.gms.internal.mlkit_vision_common

import android.util.Log

object M2_2 {
    @JvmStatic
    fun c(tag: String, message: String) {
        Log.e(tag, message)
    }
}
