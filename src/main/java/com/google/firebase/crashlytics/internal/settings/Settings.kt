package com.google.firebase.crashlytics.internal.settings

/** [c] expiry in ms since the epoch. */
class Settings(@JvmField val c: Long, @JvmField val cacheDuration: Int)
