/*
 * Passes every incoming call to profileinstaller.a_2.forward, with d as the owner whose f handler
 * answers it.
 */
package androidx.datastore.core

/** Merged class: 18 and 20 answer a channel's calls for the owner t_2 in d; w(text) takes the text as d. */
class o_2(@JvmField var d: Any?, @JvmField val c: Int) : T4.o_2 {
    override fun onMethodCall(call: T4.m_2, result: T4.p_2?) =
        androidx.profileinstaller.a_2.forward(d, call, result)

    fun w(text: String?) {
        this.d = text
    }
}
