/*
 * Exception with no message or cause; only its class identifies it.
 */
package dev.steenbakker.mobile_scanner

class AlreadyStarted : Exception()
