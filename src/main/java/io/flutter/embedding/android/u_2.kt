/*
 * Tracks pressed keys by scan code: a down event adds or overwrites its key code, and an up event
 * removes it.
 */
package io.flutter.embedding.android

import android.view.KeyEvent

/** Responder that keeps the pressed keys in d (scan code to key code) and handles nothing. */
class u_2 : w_2 {
    @JvmField
    val d = HashMap<Long, Long>()

    override fun f(event: KeyEvent, onHandledCallback: N0.d_2) {
        when (event.action) {
            KeyEvent.ACTION_DOWN -> d[event.scanCode.toLong()] = event.keyCode.toLong()
            KeyEvent.ACTION_UP -> d.remove(event.scanCode.toLong())
        }
        // Every event, whatever its action, is answered as not handled.
        onHandledCallback.m(false)
    }
}
