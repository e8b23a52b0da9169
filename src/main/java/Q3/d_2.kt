/*
 * Returns a() of the settings controller's f, reached through d's f field; either cast throws
 * ClassCastException on a wrong type.
 */
package Q3

import com.google.firebase.crashlytics.internal.common.t_2
import java.util.concurrent.Callable

/** Role 2: fetches the settings JSON through the owner's settings controller. */
class d_2(@JvmField val d: Any?, @JvmField val c: Int) : Callable<Any?> {
    override fun call(): Any? =
        ((d as t_2).f as com.google.firebase.crashlytics.internal.settings.d_2).f.a()
}
