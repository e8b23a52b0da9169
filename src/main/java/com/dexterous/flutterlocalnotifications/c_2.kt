/*
 * Forwards every call to profileinstaller.a_2.forward with d as the owner, like the other handlers
 * of its kind.
 */
package com.dexterous.flutterlocalnotifications

/** Merged class: 16 and 19 answer a channel's calls for the owner t_2 in d; as a keyboard owner, d is its manager. */
class c_2(@JvmField var d: Any?, @JvmField val c: Int) : T4.o_2 {
    override fun onMethodCall(call: T4.m_2, result: T4.p_2?) =
        androidx.profileinstaller.a_2.forward(d, call, result)
}
