package f1

/** An event record: name, optional extra, two times and the raw payload. */
class a_2(@JvmField val c: String, @JvmField val d: String?, @JvmField val f: Long, @JvmField val g: Long, @JvmField val p: ByteArray)
