/*
 * Single-method interface handling one event, which may be null; a lambda can implement it.
 */
package events

fun interface EventHandler {
    fun handle(event: Event?)
}
