/*
 * Callback pair that the event channel in reflect.x_2 calls on listen and on cancel.
 */
package T4

/** Stream handler: d on listen, i on cancel. */
interface i_2 {
    fun d(arguments: Any?, events: h?)

    fun i()
}
