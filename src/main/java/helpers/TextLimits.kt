/*
 * Cuts text to at most limit chars: truncate(3, "hello") gives "hel", and null stays null.
 */
package helpers

object TextLimits {
    @JvmStatic
    fun truncate(limit: Int, text: String?): String? = text?.take(limit)
}
