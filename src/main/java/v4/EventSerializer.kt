/*
 * Turns a message into one JSON object string holding its id, time, event name, session fields and
 * properties.
 */
package v4

import com.rudderstack.android.sdk.core.u_2
import org.json.JSONException
import org.json.JSONObject

object EventSerializer {
    /** The message as JSON, or null when it cannot be serialized. */
    @JvmStatic
    fun serialize(message: u_2): String? = try {
        // org.json drops a key whose value is null, so unset fields are left out rather than
        // written as null.
        JSONObject().put("messageId", message.messageId).put("timestamp", message.timestamp)
            .put("event", message.event).put("sessionId", message.sessionId)
            .put("sessionStart", message.sessionStart)
            .put("properties", message.properties?.let { JSONObject(it) }).toString()
    } catch (e: JSONException) {
        null
    }
}
