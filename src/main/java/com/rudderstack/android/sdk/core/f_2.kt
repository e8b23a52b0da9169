package com.rudderstack.android.sdk.core

/** What an event is stored with: the message and the config. */
class f_2(@JvmField val a: u_2, @JvmField val b: RudderConfig)
