/*
 * Maps int keys to LoadTask; putting a key again replaces the earlier task.
 */
package androidx.media3.exoplayer.hls

import loading.LoadTask

/** Load tasks by chunk uid. */
class LoadTasks {
    @JvmField val g = HashMap<Int, LoadTask>()
}
