package com.google.firebase.crashlytics.internal.settings

/** Wall clock. */
class a_2
