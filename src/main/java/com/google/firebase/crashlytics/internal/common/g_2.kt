/*
 * Closes quietly: a null closeable is skipped and an IOException is logged with message instead of
 * thrown.
 */
package com.google.firebase.crashlytics.internal.common

import android.util.Log
import java.io.Closeable
import java.io.IOException

object g_2 {
    @JvmStatic
    fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
