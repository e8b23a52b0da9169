/*
 * Writes crash data to disk: c opens a session with a folder and start file, i adds keys copied
 * into every report, and g writes one JSON report into the open session's folder, or nothing
 * before c.
 */
package com.google.firebase.crashlytics.internal.common

import android.util.Log
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/** Crash report controller: each session gets a folder under [folder] with its start and its reports. */
class n_2(@JvmField val folder: File, @JvmField val d: UserMetadata) {
    @JvmField
    var o: com.google.firebase.crashlytics.internal.settings.d_2? = null

    @JvmField
    @Volatile
    var session: String? = null

    @JvmField
    val internalKeys = ConcurrentHashMap<String, String>()

    fun c(sessionId: String?, onDemand: Boolean) {
        val dir = File(folder, sessionId)
        dir.mkdirs()
        // Whole epoch seconds; e.g. 12,345 ms is written as 12.
        File(dir, "start").writeText((System.currentTimeMillis() / 1000).toString())
        session = sessionId
    }

    fun i(key: String, value: String) {
        internalKeys[key] = value
    }

    fun g(settingsProvider: com.google.firebase.crashlytics.internal.settings.d_2, thread: Thread, ex: Throwable?, onDemand: Boolean) {
        // Read once, so the check and the path use the same session even if c runs meanwhile.
        val id = session
        if (id == null) {
            Log.w("FirebaseCrashlytics", "No open session, report not written", null)
            return
        }
        // A null exception leaves out the exception and message keys and gives an empty frames
        // array.
        val report = JSONObject()
            .put("session", id)
            .put("timestamp", System.currentTimeMillis())
            .put("onDemand", onDemand)
            .put("thread", thread.name)
            .put("exception", ex?.javaClass?.name)
            .put("message", ex?.message)
            .put("frames", JSONArray(ex?.stackTrace?.map { it.toString() } ?: emptyList<String>()))
            .put("internalKeys", JSONObject(internalKeys))
        File(File(folder, id), "report_${System.nanoTime()}.json").writeText(report.toString())
    }
}
