/*
 * Listener told when an action mode finishes; the mode it gets may be null.
 */
package g

/** Told when an action mode has finished. */
interface k_2 {
    fun onSupportActionModeFinished(mode: l.b_2?)
}
