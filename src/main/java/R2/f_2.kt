/*
 * Declares one operation, u, that returns an o_2 task for the value given.
 */
package R2

interface f_2 {
    fun u(ignored: Any?): o_2
}
