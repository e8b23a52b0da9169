/*
 * Pairs the session state with the config; c() answers straight from the config's flag.
 */
package com.rudderstack.android.sdk.core

import shared.SessionState

class ContextManager(@JvmField val a: SessionState, private val config: RudderConfig) {
    /** Whether sessions are tracked automatically. */
    fun c(): Boolean = config.trackAutoSession
}
