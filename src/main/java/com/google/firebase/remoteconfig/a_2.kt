package com.google.firebase.remoteconfig

/** A config update: the keys that changed. */
class a_2(@JvmField val a: Set<String>)
