/*
 * Sets the owner's field f to null when the system reports the toast hidden.
 */
package d5

import android.widget.Toast
import com.google.firebase.crashlytics.internal.common.t_2

/** Forgets the owner's toast once it is hidden. */
class b_2(private val owner: t_2) : Toast.Callback() {
    override fun onToastHidden() {
        owner.f = null
    }
}
