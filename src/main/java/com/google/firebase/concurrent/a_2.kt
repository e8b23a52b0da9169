package com.google.firebase.concurrent

import android.os.StrictMode

/** Thread settings: priority c and strict-mode policy d. */
class a_2(@JvmField val c: Int, @JvmField val d: StrictMode.ThreadPolicy?)
