package f2

import android.content.Context

/** Backend registry: the context and the creation context factory. */
class f_2(@JvmField val a: Context, @JvmField val b: d_2)
