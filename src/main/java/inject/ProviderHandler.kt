/*
 * Receives a ValueProvider; being a fun interface, a lambda can implement it.
 */
package inject

fun interface ProviderHandler {
    fun handle(provider: ValueProvider)
}
