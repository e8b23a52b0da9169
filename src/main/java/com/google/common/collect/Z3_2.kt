/*
 * Caps stack traces at 1024 frames by dropping frames from the middle.
 */
package com.google.common.collect

/** Middle-out trimming: keeps the top and bottom halves of 1024 frames. */
class Z3_2 : m3.a_2 {
    override fun g(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (trace.size <= 1024) return trace
        // E.g. 2000 frames keep indices 0–511 and 1488–1999.
        return trace.copyOfRange(0, 512) + trace.copyOfRange(trace.size - 512, trace.size)
    }
}
