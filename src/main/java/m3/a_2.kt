/*
 * Maps one stack trace array to another; a lambda can implement it.
 */
package m3

/** Stack trace trimming strategy. */
fun interface a_2 {
    fun g(trace: Array<StackTraceElement>): Array<StackTraceElement>
}
