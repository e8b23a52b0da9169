/*
 * Holds one flag, trackAutoSession, exposed to Java as a plain field.
 */
package com.rudderstack.android.sdk.core

class RudderConfig(@JvmField val trackAutoSession: Boolean)
