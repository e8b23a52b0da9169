/*
 * Lambda-friendly callback that receives a name and a list, either of which may be null.
 */
package helpers

fun interface ListConsumer {
    fun consume(name: String?, list: List<*>?)
}
