/*
 * Scans each inserted run of text by code point and passes the range of every emoji-presentation
 * code point to the b of a new t_2. The other watcher callbacks do nothing.
 */
package j0

import android.icu.lang.UCharacter
import android.icu.lang.UProperty
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.firebase.crashlytics.internal.common.t_2

/** Puts an emoji span on each emoji typed into the edit text. */
class i_2(editText: EditText) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        val spans = t_2(25, false)
        var i = start
        while (i < start + count) {
            val cp = Character.codePointAt(s, i)
            // Stepping by charCount keeps surrogate pairs whole: for "a" followed by U+1F600
            // inserted at 0 with count 3, "a" takes one char and U+1F600 covers 1 to 3.
            val n = Character.charCount(cp)
            if (UCharacter.hasBinaryProperty(cp, UProperty.EMOJI_PRESENTATION)) spans.b(s, i, i + n, i0.t_2(0))
            i += n
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
