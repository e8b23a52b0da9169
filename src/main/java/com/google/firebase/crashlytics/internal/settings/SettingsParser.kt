/*
 * Builds Settings from JSON, reading cache_duration in seconds, 3600 if absent.
 */
package com.google.firebase.crashlytics.internal.settings

import org.json.JSONObject

class SettingsParser {
    fun v(json: JSONObject): Settings {
        val cacheDuration = json.optInt("cache_duration", 3600)
        // 1000L keeps the product Long; 3600 gives an expiry 3,600,000 ms from now.
        return Settings(System.currentTimeMillis() + cacheDuration * 1000L, cacheDuration)
    }
}
