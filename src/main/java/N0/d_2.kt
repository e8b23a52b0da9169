/*
 * Filled in by w_2.a: m marks the event answered in c and stores the handled flag in d.
 */
package N0

/** Handled callback of one key event: c tells that an answer came, d holds it. */
class d_2 {
    @JvmField
    var c = false

    @JvmField
    var d: Any? = null

    fun m(handled: Boolean) {
        c = true
        d = handled
    }
}
