package androidx.window.layout

/** Window layout info: a, its display features. */
class i_2(@JvmField val a: List<Any>)
