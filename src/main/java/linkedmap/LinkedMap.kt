/*
 * Head, tail and count of a chain of LinkedEntry nodes.
 */
package linkedmap

/** Insertion-ordered map kept as a doubly linked list of entries. */
class LinkedMap {
    @JvmField var start: LinkedEntry? = null
    @JvmField var end: LinkedEntry? = null
    @JvmField var size = 0

    fun getEntry(key: Any?): LinkedEntry? {
        var entry = start
        // Linear scan from start comparing keys with equals; gives the first match, or null when
        // none matches.
        while (entry != null && entry.key != key) entry = entry.next
        return entry
    }
}
