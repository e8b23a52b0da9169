/*
 * Pairs a nullable target with a nullable name, both read-only Java fields.
 */
package state

class ValueHolder(@JvmField val target: Any?, @JvmField val name: Any?)
