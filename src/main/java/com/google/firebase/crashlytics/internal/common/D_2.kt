package com.google.firebase.crashlytics.internal.common

/** Monotonic clock. */
class D_2
