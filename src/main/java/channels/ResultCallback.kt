/*
 * Two-outcome answer; n_2 implements it beside p_2, which adds notImplemented.
 */
package channels

/** Answer of one method call. */
interface ResultCallback {
    fun success(result: Any?)

    fun error(code: String, message: String?, details: Any?)
}
