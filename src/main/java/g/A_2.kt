/*
 * Holds a parent view, a window and a finish listener, plus popup, bar view, animator and mode
 * fields that all start null.
 */
package g

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.core.view.X_2

/** The compat delegate's action-mode state: the context bar, its popup and its animator. */
class A_2(@JvmField val H0: ViewGroup, @JvmField val Y: Window, @JvmField val k0: k_2) {
    @JvmField var D0: PopupWindow? = null
    @JvmField var C0: View? = null
    @JvmField var F0: X_2? = null
    @JvmField var B0: l.b_2? = null
    /**
     * E0 shows D0 at the top of H0, stretched across its full width, and does nothing while D0 is
     * null.
     */
    @JvmField val E0 = Runnable { D0?.showAtLocation(H0, Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0) }

    /** Refreshes the bar's menu. */
    fun K() = Y.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL)
}
