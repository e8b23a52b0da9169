/*
 * Provider that hands back the same instance on every get.
 */
package U3

/** Provider of a fixed instance. */
class c_2<T>(private val instance: T) : b_2 {
    override fun get(): T = instance
}
