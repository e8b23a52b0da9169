/*
 * Builds a new X_2 for a view; a null view throws NullPointerException.
 */
package androidx.core.view

import android.view.View

object Q_2 {
    /** The animator of the view's properties. */
    @JvmStatic
    fun a(view: View?): X_2 = X_2(view!!)
}
