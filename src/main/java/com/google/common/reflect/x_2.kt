/*
 * Drives a stream handler from an event channel's listen and cancel calls, decoded and answered
 * with the standard codec; the private constructor builds the shared instance.
 */
package com.google.common.reflect

import T4.f_2
import T4.h

/**
 * Two roles: an event channel on a messenger (H registers the stream handler), and the one
 * injector instance (y()) whose d is the asset loader.
 */
class x_2 {
    @JvmField
    var d: Any? = null

    private var messenger: f_2? = null
    private var name: String? = null

    constructor(messenger: f_2, name: String) {
        this.messenger = messenger
        this.name = name
    }

    private constructor() {
        this.d = O4.e_2()
    }

    /** Dart's "listen" hands the handler a sink, "cancel" calls i(); both are answered. */
    fun H(handler: T4.i_2) {
        val messenger = this.messenger!!
        val name = this.name!!
        // listen gets a new sink h on the same channel; an unknown method gets a null reply,
        // meaning not implemented, and skips the success reply.
        messenger.setMessageHandler(name) { message, reply ->
            val call = T4.x_2.a.decodeMethodCall(message)
            when (call.a) {
                "listen" -> handler.d(call.arguments, h(messenger, name))
                "cancel" -> handler.i()
                else -> return@setMessageHandler reply(null)
            }
            reply(T4.x_2.a.encodeSuccessEnvelope(null))
        }
    }

    companion object {
        /**
         * by lazy is synchronized by default, so every y() caller gets the same instance.
         */
        private val injector by lazy { x_2() }

        @JvmStatic
        fun y(): x_2 = injector
    }
}
