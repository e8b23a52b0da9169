/*
 * Gives Java callers a static way to switch off a view's automatic handwriting.
 */
package H4

import android.view.View

object b_2 {
    /** API 33 and up: turns the view's automatic handwriting off. */
    @JvmStatic
    fun y(view: View) {
        view.setAutoHandwritingEnabled(false)
    }
}
