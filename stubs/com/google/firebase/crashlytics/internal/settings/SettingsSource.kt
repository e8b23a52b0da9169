// Stand-in for the Crashlytics settings server: reads the settings JSON over HTTP from [url].
package com.google.firebase.crashlytics.internal.settings

import java.net.URL
import org.json.JSONObject

class SettingsSource(@JvmField var url: String?) {
    /** The settings JSON, or null when no URL is set. */
    fun a(): JSONObject? = url?.let { JSONObject(URL(it).readText()) }
}
