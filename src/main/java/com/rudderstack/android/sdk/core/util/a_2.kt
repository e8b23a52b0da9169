/*
 * Counts a string's UTF-8 bytes: "é" gives 2, "a" gives 1.
 */
package com.rudderstack.android.sdk.core.util

object a_2 {
    /** UTF-8 size in bytes. */
    @JvmStatic
    fun h(text: String): Int = text.toByteArray(Charsets.UTF_8).size
}
