package io.flutter.plugins.firebase.messaging

/** Merged class: the role picked by c works on d. */
class g_2(@JvmField val d: Any?, @JvmField val c: Int)
