/*
 * Holds one int b, which is -1 until something sets it.
 */
package androidx.fragment.app

/** Fragment: b is its lifecycle state. */
class f_2 {
    @JvmField var b = -1
}
