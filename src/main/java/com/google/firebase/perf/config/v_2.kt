/*
 * Plain holder; a stays null until something assigns the opened preferences.
 */
package com.google.firebase.perf.config

/** Perf device cache: a holds the FirebasePerfSharedPrefs preferences once opened. */
class v_2 {
    @JvmField
    var a: android.content.SharedPreferences? = null
}
