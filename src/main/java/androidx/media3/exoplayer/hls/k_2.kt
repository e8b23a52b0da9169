/*
 * Owns one LoadTasks map, made with the instance and never replaced.
 */
package androidx.media3.exoplayer.hls

class k_2 {
    @JvmField val d = LoadTasks()
}
