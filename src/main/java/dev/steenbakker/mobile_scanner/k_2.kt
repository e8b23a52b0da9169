/*
 * Holds one nullable result callback in w, which starts as null.
 */
package dev.steenbakker.mobile_scanner

import channels.ResultCallback

/** The scanner; w is the analyze result still waiting for its answer. */
class k_2 {
    @JvmField var w: ResultCallback? = null
}
