/*
 * A key handler that takes a key event and the callback it must answer.
 */
package io.flutter.embedding.android

import android.view.KeyEvent

/** A keyboard responder. */
interface w_2 {
    fun f(event: KeyEvent, onHandledCallback: N0.d_2)
}
