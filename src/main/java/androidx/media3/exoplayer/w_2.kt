/*
 * Both roles cast d, so a w_2 used in the wrong role throws ClassCastException.
 */
package androidx.media3.exoplayer

/**
 * Merged class: 25 passes a handled flag to the N0.d_2 callback in d; 26 is the reply that reads
 * "handled" from Dart's answer and passes it to the w_2 in d.
 */
class w_2(@JvmField val d: Any?, @JvmField val c: Int) : T4.c_2 {
    fun a(handled: Boolean) = (d as N0.d_2).m(handled)

    /**
     * Only a map whose "handled" equals true counts; a null answer or a missing key passes false.
     */
    override fun B(message: Any?) {
        (d as w_2).a((message as Map<*, *>?)?.get("handled") == true)
    }
}
