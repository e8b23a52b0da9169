/*
 * Pairs a type's Class object with an optional payload of any kind.
 */
package events

class Event(@JvmField val type: Class<*>, @JvmField val payload: Any?)
