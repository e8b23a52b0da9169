package io.flutter.embedding.engine.systemchannels

/** A sent settings configuration; a is its generation number. */
class j_2(@JvmField val a: Int)
