/*
 * Static helper for an async Handler, whose messages skip synchronization barriers.
 */
package androidx.profileinstaller

import android.os.Handler
import android.os.Looper

object g_2 {
    /** An asynchronous handler on the looper (API 28+). */
    @JvmStatic
    fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
