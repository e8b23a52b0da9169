/*
 * Runs one of two deferred jobs chosen by c; other values of c do nothing.
 */
package androidx.window.layout.adapter.extensions

import android.widget.Toast
import com.google.firebase.crashlytics.internal.common.UserMetadata
import com.google.firebase.crashlytics.internal.common.t_2

/** Role 2 shows the owner's toast; role 4 writes the marked user id to its store and clears the mark. */
class a_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            2 -> ((d as t_2).f as Toast?)?.show()
            4 -> {
                val metadata = d as UserMetadata
                val value: Any?
                synchronized(metadata.currentValue) {
                    // Unmarked means nothing pending, so run returns without touching the file.
                    if (!metadata.currentValue.isMarked) return
                    value = metadata.currentValue.reference
                    metadata.currentValue.set(value, false)
                }
                // The mark clears under the lock but the write happens after it, so disk I/O never
                // blocks setters; a null value writes empty text.
                metadata.store.writeText(value?.toString() ?: "")
            }
        }
    }
}
