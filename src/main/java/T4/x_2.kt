/*
 * Encodes each value as a tag byte then its data, big-endian on both the DataOutputStream and
 * ByteBuffer sides. read consumes exactly what write produced, so values come back only in the
 * order written; the event sink and event channel use the instance a.
 */
package T4

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer

/**
 * Standard method codec: each value is a type byte and its data (null, booleans, ints, longs,
 * doubles, UTF-8 strings, lists, maps); a call is its name then its arguments, an envelope 0 and
 * the result or 1 and code, message, details.
 */
class x_2 private constructor() : MethodCodec {
    /**
     * A call has no envelope byte: just the method name as a string, then the arguments.
     */
    override fun encodeMethodCall(call: m_2) = encode(null, call.a, call.arguments)

    /**
     * Reads the name before the arguments, matching encodeMethodCall; a null message throws
     * NullPointerException.
     */
    override fun decodeMethodCall(message: ByteBuffer?): m_2 = m_2(read(message!!) as String, read(message))

    override fun encodeSuccessEnvelope(result: Any?) = encode(0, result)

    override fun encodeErrorEnvelope(code: String, message: String?, details: Any?) =
        encode(1, code, message, details)

    /**
     * Byte 0 leads a one-element list with the result, any other byte code, message and details;
     * bytes 0, 3, 0, 0, 0, 5 decode to [5].
     */
    override fun decodeEnvelope(envelope: ByteBuffer?): List<Any?> =
        if (envelope!!.get().toInt() == 0) listOf(read(envelope)) else List(3) { read(envelope) }

    /** envelope is the 0 or 1 byte that leads an answer, null for a call. */
    private fun encode(envelope: Int?, vararg values: Any?): ByteBuffer {
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        envelope?.let { out.writeByte(it) }
        values.forEach { write(out, it) }
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    private fun write(out: DataOutputStream, value: Any?) {
        // Order matters: Int, Short and Byte become 4-byte ints, Long 8 bytes, and any other
        // Number becomes a double, so a Short reads back as Int.
        when (value) {
            null -> out.writeByte(0)
            true -> out.writeByte(1)
            false -> out.writeByte(2)
            is Int, is Short, is Byte -> out.writeByte(3).also { out.writeInt((value as Number).toInt()) }
            is Long -> out.writeByte(4).also { out.writeLong(value) }
            is Number -> out.writeByte(6).also { out.writeDouble(value.toDouble()) }
            is String -> value.toByteArray().let { out.writeByte(7); writeSize(out, it.size); out.write(it) }
            is List<*> -> { out.writeByte(12); writeSize(out, value.size); value.forEach { write(out, it) } }
            is Map<*, *> -> {
                out.writeByte(13)
                writeSize(out, value.size)
                value.forEach { (k, v) -> write(out, k); write(out, v) }
            }
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }

    /**
     * Under 254 the size is one byte; 254 marks a 2-byte size and 255 a 4-byte one, so 300 is
     * written 254, 0x01, 0x2C.
     */
    private fun writeSize(out: DataOutputStream, size: Int) = when {
        size < 254 -> out.writeByte(size)
        size <= 0xffff -> out.writeByte(254).also { out.writeShort(size) }
        else -> out.writeByte(255).also { out.writeInt(size) }
    }

    /**
     * Masking with 0xff keeps the marker from reading as negative, and masking the short keeps
     * sizes up to 65535 positive.
     */
    private fun readSize(buffer: ByteBuffer): Int = when (val b = buffer.get().toInt() and 0xff) {
        254 -> buffer.short.toInt() and 0xffff
        255 -> buffer.int
        else -> b
    }

    private fun read(buffer: ByteBuffer): Any? = when (val type = buffer.get().toInt()) {
        0 -> null
        1 -> true
        2 -> false
        3 -> buffer.int
        4 -> buffer.long
        6 -> buffer.double
        7 -> ByteArray(readSize(buffer)).also { buffer.get(it) }.let { String(it) }
        12 -> List(readSize(buffer)) { read(buffer) }
        // The key is read before its value; a repeated key keeps the later value, and
        // LinkedHashMap keeps written order.
        13 -> LinkedHashMap<Any?, Any?>().also { map -> repeat(readSize(buffer)) { map[read(buffer)] = read(buffer) } }
        else -> throw IllegalArgumentException("Message corrupted, type $type")
    }

    companion object {
        @JvmField
        val a = x_2()
    }
}
