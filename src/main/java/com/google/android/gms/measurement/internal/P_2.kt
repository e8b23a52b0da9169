package com.google.android.gms.measurement.internal

/** Holder: d is the queue of sent configurations, or a keyboard's responders. */
class P_2(@JvmField var d: Any?)
