/*
 * One node of a doubly linked list, with a fixed key and a changeable value.
 */
package linkedmap

class LinkedEntry(@JvmField val key: Any?, @JvmField var value: Any?) {
    @JvmField var next: LinkedEntry? = null
    @JvmField var previous: LinkedEntry? = null
}
