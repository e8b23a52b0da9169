/*
 * Config class whose companion keeps a shared default instance f.
 */
package l2

/** Event store config. */
class a_2 {
    companion object {
        /** The default config. */
        @JvmField
        val f = a_2()
    }
}
