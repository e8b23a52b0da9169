package com.google.firebase.crashlytics.internal.settings

/** [f] the app's instance id. */
class InstallIds(@JvmField val f: String)
