/*
 * k_2 implements it as JSON text and x_2 as tagged binary; q_2, n_2 and the event sink encode
 * their traffic through one of them.
 */
package T4

import java.nio.ByteBuffer

/** Encodes method calls and their answers; an envelope decodes to [result] or [code, message, details]. */
interface MethodCodec {
    fun encodeMethodCall(call: m_2): ByteBuffer

    fun decodeMethodCall(message: ByteBuffer?): m_2

    fun encodeSuccessEnvelope(result: Any?): ByteBuffer

    fun encodeErrorEnvelope(code: String, message: String?, details: Any?): ByteBuffer

    fun decodeEnvelope(envelope: ByteBuffer?): List<Any?>
}
