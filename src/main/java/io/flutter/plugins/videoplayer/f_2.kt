/*
 * Writes two ints into the map under their keys; if both keys are equal, the second value wins.
 */
package io.flutter.plugins.videoplayer

object f_2 {
    @JvmStatic
    fun d(first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
