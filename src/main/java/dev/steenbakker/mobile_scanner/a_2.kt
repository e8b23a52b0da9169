package dev.steenbakker.mobile_scanner

import channels.EventEmitter

/** Orientation listener: its events go out through the sink c. */
class a_2(@JvmField var c: EventEmitter?)
