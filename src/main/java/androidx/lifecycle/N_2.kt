package androidx.lifecycle

/** A mediator's source record: the source and the observer of its changes. */
class N_2(@JvmField val a: P_2, @JvmField val d: Any?)
