/*
 * Bundles playback info with an ack count; the discontinuity fields default to false and 0.
 */
package playback

import androidx.media3.exoplayer.Y_2

class InfoUpdate(
    @JvmField val playbackInfo: Y_2,
    @JvmField val operationAcks: Int,
    @JvmField val hasDiscontinuity: Boolean = false,
    @JvmField val discontinuityReason: Int = 0,
)
