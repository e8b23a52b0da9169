/*
 * Holds one decoded call; a(key) reads an argument from a map, giving null for any key when
 * arguments is null.
 */
package T4

/** A method call: its name in a, its arguments by key through a(key). */
class m_2(@JvmField val a: String, @JvmField val arguments: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> a(key: String): T? = (arguments as Map<*, *>?)?.get(key) as T?
}
