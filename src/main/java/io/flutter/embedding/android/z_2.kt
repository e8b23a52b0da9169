package io.flutter.embedding.android

/** A motion event's id. */
class z_2(@JvmField val a: Long)
