/*
 * Analytics message whose name and properties are fixed, while its nullable id, time and session
 * fields are set after construction.
 */
package com.rudderstack.android.sdk.core

import shared.SessionState

/** An analytics message. */
class u_2(@JvmField val event: String?, @JvmField val properties: Map<String, Any?>?) {
    @JvmField var messageId: String? = null
    @JvmField var timestamp: String? = null
    @JvmField var sessionId: Long? = null
    @JvmField var sessionStart: Boolean? = null

    fun b(): String? = event

    /** Attaches the session; the start flag goes only on the first message of a session. */
    fun l(session: SessionState) {
        sessionId = session.id
        if (session.start) {
            sessionStart = true
            // Clearing the shared flag means only the first message given this session gets
            // sessionStart true; later ones keep null.
            session.start = false
        }
    }
}
