/*
 * Holds player state around i1, the current playback info, with the holders in v0 and a Period k0
 * that K_2.g can fill in place; h0 swaps in new info and records the reported discontinuity.
 */
package androidx.media3.exoplayer

import androidx.media3.common.Period

/** Player: i1 is the current playback info, v0 the media source holders. */
class B_2(@JvmField var i1: Y_2, @JvmField val v0: List<A_2>) {
    @JvmField var K0 = 0
    @JvmField var L0 = 0
    @JvmField var M0_3 = false
    @JvmField var j1 = 0
    @JvmField var k1 = 0L
    @JvmField val k0 = Period()
    // The last discontinuity that h0 reported.
    @JvmField var discontinuity = false
    @JvmField var discontinuityReason = 0
    @JvmField var discontinuityStartUs = 0L

    fun h0(info: Y_2, changeReason: Int, positionDiscontinuity: Boolean, reason: Int, windowStartUs: Long, ignored: Int) {
        i1 = info
        discontinuity = positionDiscontinuity
        discontinuityReason = reason
        discontinuityStartUs = windowStartUs
    }
}
