/*
 * Service with no binding of its own.
 */
package com.google.android.datatransport.runtime.backends

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Declared in the manifest only to carry the backend: meta-data; never bound. */
class TransportBackendDiscovery : Service() {
    /**
     * Returning null refuses every bind, so no client can connect to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
