/*
 * Bare exception type with no message, cause or extra fields.
 */
package dev.steenbakker.mobile_scanner

class NoCamera : Exception()
