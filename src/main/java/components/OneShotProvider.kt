/*
 * Keeps a replaceable provider that starts as EMPTY, whose get always returns null, plus an
 * optional handler.
 */
package components

import inject.ProviderHandler
import inject.ValueProvider

/** A provider set once: handler waits for it until then. */
class OneShotProvider(@JvmField var handler: ProviderHandler?) {
    @JvmField var delegate: ValueProvider = EMPTY

    companion object {
        @JvmField val EMPTY = ValueProvider { null }
    }
}
