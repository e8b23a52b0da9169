/*
 * Bare state: a LinkedMap in l and an int c that starts at zero.
 */
package androidx.camera.core.impl.utils

import linkedmap.LinkedMap

/** Mediator live data: l maps each source to its record, c counts active observers. */
class e_2 {
    @JvmField val l = LinkedMap()
    @JvmField var c = 0
}
