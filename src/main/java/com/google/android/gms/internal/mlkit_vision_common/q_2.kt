/*
 * Builds the map sent to Dart; a null orientation gives data null, e.g. {name=orientation,
 * data=null}.
 */
package com.google.android.gms.internal.mlkit_vision_common

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation

object q_2 {
    /** The event that tells Dart the device's orientation. */
    @JvmStatic
    fun a(orientation: DeviceOrientation?): Map<String, Any?> = mapOf("name" to "orientation", "data" to orientation?.encodedName)
}
