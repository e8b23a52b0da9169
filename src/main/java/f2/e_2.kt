/*
 * Returns the same instance from every get call, whatever T is.
 */
package f2

/** Provider of a fixed instance. */
class e_2<T>(private val instance: T) {
    fun get(): T = instance
}
