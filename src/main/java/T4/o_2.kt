/*
 * Takes decoded calls; result may be null, which the handlers shown check with ?. before
 * answering.
 */
package T4

interface o_2 {
    fun onMethodCall(call: m_2, result: p_2?)
}
