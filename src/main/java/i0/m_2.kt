/*
 * Callback interface with a result getter a and a check b over a text range and item.
 */
package i0

/** Receives each emoji item found in a text; a() gives what was built. */
interface m_2 {
    fun a(): Any?

    fun b(sequence: CharSequence?, start: Int, end: Int, item: t_2): Boolean
}
