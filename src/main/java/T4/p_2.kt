/*
 * The three ways a call can end; n_2 encodes each into the channel's reply.
 */
package T4

/** Result of a method call as handlers declare it. */
interface p_2 {
    fun success(result: Any?)

    fun error(code: String, message: String?, details: Any?)

    fun notImplemented()
}
