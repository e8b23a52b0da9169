/*
 * Gathers the settings parts for one app: the cache file lives in the app's files folder, h starts
 * empty and i holds a pending result; d logs a message followed by the JSON.
 */
package com.google.firebase.crashlytics.internal.settings

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/** Settings controller: fetches from [f], parses with [c], caches in [e]; [h] current settings, [i] the pending result. */
class d_2(@JvmField val a: Context, @JvmField val b: InstallIds, @JvmField val f: SettingsSource) {
    @JvmField
    val c = SettingsParser()

    @JvmField
    val e = SettingsCache(File(a.filesDir, "com.crashlytics.settings.json"))

    @JvmField
    val h = AtomicReference<Settings?>()

    /**
     * Starts with a new R2.h, whose task completes when its d is called.
     */
    @JvmField
    val i = AtomicReference(R2.h())

    companion object {
        @JvmStatic
        fun d(json: JSONObject, message: String) {
            Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
