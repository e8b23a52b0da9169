/*
 * Editable factory whose companion holds a plain object a, a volatile instance slot b that starts
 * null, and a class slot c.
 */
package j0

import android.text.Editable

/** The editable factory shared by every emoji edit text. */
class a_2 : Editable.Factory() {
    companion object {
        @JvmField
        val a = Any()

        @JvmField
        @Volatile
        var b: a_2? = null

        @JvmField
        var c: Class<*>? = null
    }
}
