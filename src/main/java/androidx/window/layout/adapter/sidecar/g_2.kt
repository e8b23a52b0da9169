/*
 * Holds the Consumer in c that receives i_2 layout values.
 */
package androidx.window.layout.adapter.sidecar

import androidx.window.layout.i_2
import java.util.function.Consumer

class g_2(@JvmField val c: Consumer<i_2>)
