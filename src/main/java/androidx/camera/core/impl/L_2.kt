/*
 * Holds a surface's termination future in e, a plain object in a, a counter b from 0 and a flag c;
 * the method e logs used and total counts with the instance.
 */
package androidx.camera.core.impl

import android.util.Log
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/** Deferrable surface: e is the future of its termination. */
class L_2(@JvmField val e: Future<*>) {
    @JvmField val a = Any()
    @JvmField var b = 0
    @JvmField var c = false

    fun e(message: String, used: Int, total: Int) {
        Log.d("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]($this)")
    }

    companion object {
        /**
         * Shared by every instance; AtomicInteger lets threads change them without a lock.
         */
        @JvmField val m = AtomicInteger()
        @JvmField val n = AtomicInteger()
    }
}
