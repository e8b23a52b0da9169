/*
 * Static helper that asks the view to have its window insets dispatched again.
 */
package androidx.core.view

import android.view.View

object G_2 {
    @JvmStatic
    fun c(view: View) = view.requestApplyInsets()
}
