/*
 * Opens one message channel named "flutter/keyevent" on the given messenger when constructed.
 */
package io.flutter.embedding.engine.systemchannels

/** Key event channel: a carries key maps to Dart on "flutter/keyevent". */
class a_2(messenger: T4.f_2) {
    @JvmField
    val a = T4.MessageChannel(messenger, "flutter/keyevent")
}
