/*
 * Pairs a target with a typed payload; b sets processed while holding the instance's monitor.
 */
package androidx.media3.exoplayer

/** Player message: payload e of type d for target a. */
class b0_2(@JvmField val a: MessageTarget, @JvmField val d: Int, @JvmField val e: Any?) {
    @JvmField var processed = false

    @Synchronized
    fun b(processed: Boolean) {
        this.processed = processed
    }
}
