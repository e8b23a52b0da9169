/*
 * Action mode callback; every method gets the mode, which may be null, and the menus may be null
 * too.
 */
package l

import android.view.MenuItem

/** Callback of an action mode: c and k set up its menu, e handles a clicked item, l its end. */
interface a_2 {
    fun c(mode: b_2?, menu: m.l_2?): Boolean

    fun e(mode: b_2?, item: MenuItem?): Boolean

    fun k(mode: b_2?, menu: m.l_2?): Boolean

    fun l(mode: b_2?)
}
