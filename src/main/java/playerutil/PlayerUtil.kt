/*
 * Static helpers: checkState throws an IllegalStateException with no message when given false, and
 * logError writes an Android error log.
 */
package playerutil

import android.util.Log

object PlayerUtil {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
