/*
 * Pairs a nullable value set with an insertion-ordered set of pending providers.
 */
package components

import inject.ValueProvider

/** Set of values, filled from providers; values is null until populated. */
class LazyValueSet {
    @JvmField var values: MutableSet<Any?>? = null
    @JvmField val pendingProviders = LinkedHashSet<ValueProvider>()
}
