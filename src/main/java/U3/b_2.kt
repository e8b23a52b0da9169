/*
 * Returns a value on demand; c_2 always returns the one it was built with.
 */
package U3

/** Provider. */
interface b_2 {
    fun get(): Any?
}
