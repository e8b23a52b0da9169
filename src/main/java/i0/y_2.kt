package i0

import android.text.Spannable

/** A spannable that passes everything, setSpan included, to the one it wraps. */
class y_2(spannable: Spannable) : Spannable by spannable
