/*
 * Turns key unicode values into characters, keeping one pending accent between calls so that a
 * dead key's accent folds into the next character typed.
 */
package F2

import android.view.KeyCharacterMap

/** Character combiner: a dead key is held and combined with the next character. */
class k_2 {
    private var combiningCharacter = 0

    fun a(unicodeChar: Int): Char? {
        var character = unicodeChar
        if (character == 0) return null
        if (character and KeyCharacterMap.COMBINING_ACCENT != 0) {
            val plain = character and KeyCharacterMap.COMBINING_ACCENT_MASK
            character = if (combiningCharacter != 0) KeyCharacterMap.getDeadChar(combiningCharacter, plain) else plain
            combiningCharacter = plain
        } else if (combiningCharacter != 0) {
            val combined = KeyCharacterMap.getDeadChar(combiningCharacter, character)
            // getDeadChar gives 0 when the pair has no combined form, so the plain character is
            // returned; the pending accent is cleared either way.
            if (combined > 0) character = combined
            combiningCharacter = 0
        }
        return character.toChar()
    }
}
