/*
 * When an animation ends, hides the bar view of the A_2 held in wrapper.f, dismisses its popup,
 * detaches and drops the animator, then calls G_2.c on H0.
 */
package g

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.G_2
import com.google.firebase.crashlytics.internal.common.t_2

/** Hides the context bar (and its popup) when its fade-out ends. */
class q_2(private val wrapper: t_2, type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val delegate = wrapper.f as A_2
        delegate.C0?.visibility = View.GONE
        delegate.D0?.dismiss()
        delegate.F0?.d(null)
        delegate.F0 = null
        G_2.c(delegate.H0)
    }
}
