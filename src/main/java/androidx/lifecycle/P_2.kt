/*
 * Keeps observers in insertion order; adding the same one twice leaves a single entry.
 */
package androidx.lifecycle

/** Live data: keeps the observers that observe it forever. */
class P_2 {
    @JvmField val observers = LinkedHashSet<Any>()

    fun f(observer: Any) {
        observers.add(observer)
    }
}
