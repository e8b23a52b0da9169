/*
 * Lists periods; g copies the matching period's uid and e into the caller's Period.
 */
package androidx.media3.common

/** Timeline: its periods in order. */
open class K_2(@JvmField val periods: List<Period>) {
    fun p() = periods.isEmpty()

    fun g(periodUid: Any?, period: Period): Period {
        // first throws NoSuchElementException when no period has that uid.
        val found = periods.first { it.uid == periodUid }
        period.uid = found.uid
        period.e = found.e
        return period
    }
}
