/*
 * Data class, so equal uid and group index mean equal ids; -1 marks a non-ad period.
 */
package androidx.media3.exoplayer

/** Media period id; an ad period has an ad group index. */
data class PeriodId(@JvmField val periodUid: Any?, @JvmField val adGroupIndex: Int = -1) {
    fun isAd() = adGroupIndex != -1
}
