/*
 * Exception whose only content is an optional message string.
 */
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String?) : Exception(message)
