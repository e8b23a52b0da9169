/*
 * Interface whose get returns any value, null included.
 */
package g2

/** Provider. */
interface b_2 {
    fun get(): Any?
}
