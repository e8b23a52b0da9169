/*
 * Each method logs under one fixed tag at its own level; a null message is logged as the text
 * "null".
 */
package com.google.android.gms.internal.mlkit_vision_common

import android.util.Log

/** RudderStack logger: a debug, b error, e verbose. */
object b4_2 {
    private const val TAG = "RudderSDK"

    @JvmStatic
    fun a(message: String?) {
        Log.d(TAG, "$message")
    }

    @JvmStatic
    fun b(message: String?) {
        Log.e(TAG, "$message")
    }

    @JvmStatic
    fun e(message: String?) {
        Log.v(TAG, "$message")
    }
}
