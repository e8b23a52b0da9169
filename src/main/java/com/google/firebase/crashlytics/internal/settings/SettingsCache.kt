package com.google.firebase.crashlytics.internal.settings

import java.io.File

/** [d] the cache file. */
class SettingsCache(@JvmField val d: File)
