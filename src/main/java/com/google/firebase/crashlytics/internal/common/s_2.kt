package com.google.firebase.crashlytics.internal.common

/** Crash reporting core: [h] its controller, [c] its on-demand counters (a counter-type t_2). */
class s_2(@JvmField val h: n_2, @JvmField val c: t_2)
