/*
 * Wraps the view's ViewPropertyAnimator; view.animate() returns the same animator each time, so
 * alpha, cancel and listener all act on one animation.
 */
package androidx.core.view

import android.animation.Animator
import android.view.View

/** Animates a view's properties: a(alpha) fades, b() cancels, d(listener) listens. */
class X_2(private val view: View) {
    fun a(alpha: Float) {
        view.animate().alpha(alpha)
    }

    fun b() = view.animate().cancel()

    fun d(listener: Animator.AnimatorListener?) {
        view.animate().setListener(listener)
    }
}
