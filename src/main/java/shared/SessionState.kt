/*
 * Session record whose lastActive starts at 0 until update stamps it with
 * System.currentTimeMillis.
 */
package shared

/** A user session: its id (null when none), whether it just started, and its last activity. */
class SessionState(@JvmField var id: Long?, @JvmField var start: Boolean) {
    @JvmField
    var lastActive = 0L

    fun update() {
        lastActive = System.currentTimeMillis()
    }
}
