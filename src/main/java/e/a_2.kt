package e

import android.content.Context

/** Holds the application context. */
class a_2(@JvmField val c: Context)
