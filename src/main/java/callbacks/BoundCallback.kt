/*
 * Pairs a target object with an int code and has no behavior.
 */
package callbacks

class BoundCallback(@JvmField val target: Any?, @JvmField val code: Int)
