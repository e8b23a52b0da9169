/*
 * Receives the decoded answer to a sent message; w_2 implements it to read the handled flag.
 */
package T4

/** Reply to a message. */
interface c_2 {
    fun B(message: Any?)
}
