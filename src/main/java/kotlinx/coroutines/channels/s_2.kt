package kotlinx.coroutines.channels

/** A producer's channel of the given capacity. */
class s_2(capacity: Int) : Channel<Any?> by Channel(capacity)
