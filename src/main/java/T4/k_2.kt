/*
 * Encodes channel traffic as JSON text: values go through JSONObject.wrap and toString into UTF-8
 * bytes, and decoding parses them and turns org.json objects back into Kotlin maps and lists.
 * MessageChannel calls encode and decode directly; the instance a serves as a MethodCodec.
 */
package T4

import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** JSON method codec: calls as {"method", "args"}, envelopes as JSON arrays, in UTF-8. */
class k_2 private constructor() : MethodCodec {
    override fun encodeMethodCall(call: m_2) =
        bytes(JSONObject().put("method", call.a).put("args", JSONObject.wrap(call.arguments)))

    override fun decodeMethodCall(message: ByteBuffer?): m_2 {
        // A message that isn't a JSON object, or a null one, fails the cast and throws.
        val json = decode(message) as Map<*, *>
        return m_2(json["method"] as String, json["args"])
    }

    /**
     * The result is wrapped in a one-element list, so success(5) travels as the text [5] and
     * decodes to [5].
     */
    override fun encodeSuccessEnvelope(result: Any?) = bytes(JSONObject.wrap(listOf(result))!!)

    override fun encodeErrorEnvelope(code: String, message: String?, details: Any?) =
        bytes(JSONObject.wrap(listOf(code, message, details))!!)

    override fun decodeEnvelope(envelope: ByteBuffer?) = decode(envelope) as List<Any?>

    companion object {
        @JvmField
        val a = k_2()

        /** Only maps and lists are sent at the top level. */
        @JvmStatic
        fun encode(value: Any?): ByteBuffer? = if (value == null) null else bytes(JSONObject.wrap(value)!!)

        private fun bytes(json: Any): ByteBuffer = ByteBuffer.wrap(json.toString().toByteArray())

        @JvmStatic
        fun decode(message: ByteBuffer?): Any? {
            if (message == null) return null
            // Copies the remaining bytes, which moves the buffer's position to its end.
            val bytes = ByteArray(message.remaining()).also { message.get(it) }
            return unwrap(JSONTokener(String(bytes)).nextValue())
        }

        // Works recursively: JSON null becomes null, objects become maps in key order, arrays
        // become lists, and numbers, strings and booleans pass through unchanged.
        private fun unwrap(value: Any?): Any? = when (value) {
            JSONObject.NULL -> null
            is JSONObject -> value.keys().asSequence().associateWith { unwrap(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
            else -> value
        }
    }
}
