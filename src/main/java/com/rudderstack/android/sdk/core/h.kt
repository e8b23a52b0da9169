/*
 * Bundles the context manager, database and config with a mutable flag m. Its static a gives a
 * random UUID and the current instant, as ISO-8601 text in UTC, only to fields that are still
 * null.
 */
package com.rudderstack.android.sdk.core

import java.time.Instant
import java.util.UUID

/** Event repository. */
class h(@JvmField val k: ContextManager, @JvmField val d: DbManager, @JvmField val o: RudderConfig) {
    /** Initialized flag. */
    @JvmField
    var m = false

    companion object {
        /** Fills the message's missing id and timestamp. */
        @JvmStatic
        fun a(message: u_2) {
            if (message.messageId == null) message.messageId = UUID.randomUUID().toString()
            if (message.timestamp == null) message.timestamp = Instant.now().toString()
        }
    }
}
