/*
 * Exception carrying no message or cause; its type alone tells it apart.
 */
package dev.steenbakker.mobile_scanner

class CameraError : Exception()
