/*
 * Robolectric tests that play the Dart side of Flutter channels through M4.b_2 and check what t_2
 * instances send back, decode or change. Each reply is decoded with the codec that encoded the
 * call, so a success comes back as a one-item list and an error as code, message and details.
 * Where delivery order matters, the shadow main looper is idled.
 */
package jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.impl.K_2
import com.google.firebase.crashlytics.internal.common.t_2
import io.flutter.embedding.engine.systemchannels.PlatformChannel.Brightness
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemUiMode
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemUiOverlay
import java.nio.ByteBuffer
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlutterChannelJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the reply callback from result sets this, so a null after a call shows that the reply
     * itself was empty.
     */
    private var answer: List<Any?>? = null

    /**
     * An empty reply sets answer to null instead of being decoded.
     */
    private fun result(codec: T4.MethodCodec) = T4.n_2(codec) { answer = it?.let(codec::decodeEnvelope) }

    private fun call(codec: T4.MethodCodec, method: String, args: Any? = null) =
        codec.encodeMethodCall(T4.m_2(method, args))

    @Test
    fun scannerEventsReachListeningDartUntilCancel() {
        val dart = M4.b_2()
        val scanner = t_2(dart)
        val channel = "dev.steenbakker.mobile_scanner/scanner/event"
        // Dart listens first, so that events are forwarded; the cancel further down stops
        // delivery.
        dart.dartSend(channel, call(T4.x_2.a, "listen"))
        scanner.v(mapOf("name" to "barcode"))
        // Idling the main looper lets any posted delivery of the barcode event run before the
        // error job, which fixes the order expected below.
        shadowOf(Looper.getMainLooper()).idle()
        K_2(scanner, 22, "bad").run()
        dart.dartSend(channel, call(T4.x_2.a, "cancel"))
        // Sent after cancel, so nothing for "late" may reach Dart.
        K_2(scanner, 21, mapOf("name" to "late")).run()

        // The success arrives as [map], and the error as its code, the message "bad" and null
        // details.
        assertEquals(
            listOf(listOf(mapOf("name" to "barcode")), listOf("MOBILE_SCANNER_BARCODE_ERROR", "bad", null)),
            dart.received.map { T4.x_2.a.decodeEnvelope(it.second) },
        )
    }

    @Test
    fun keyEventsAskDartAndOtherActionsAnswerAtOnce() {
        val dart = M4.b_2()
        var sent: Any? = null
        // Dart's handler records the decoded key map and answers handled true.
        dart.dartHandlers["flutter/keyevent"] = { sent = T4.k_2.decode(it); T4.k_2.encode(mapOf("handled" to true)) }
        val keys = t_2(io.flutter.embedding.engine.systemchannels.a_2(dart))
        val handled = N0.d_2()
        // Key up is forwarded to Dart, and Dart's handled true must reach this callback.
        keys.f(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), handled)
        val other = N0.d_2()
        // This constructor makes an ACTION_MULTIPLE event with the characters "ab". It is expected
        // to be answered false locally, so Dart receives one message in total.
        keys.f(KeyEvent(0L, "ab", 0, 0), other)

        assertEquals(true, handled.d)
        val map = sent as Map<*, *>
        assertEquals("keyup", map["type"])
        assertEquals(KeyEvent.KEYCODE_A, map["keyCode"])
        assertEquals(false, other.d)
        assertEquals(1, dart.received.size)
    }

    @Test
    fun motionEventsLeaveInIdOrder() {
        // The test fills d and f directly, as a sparse array of events and a priority queue
        // holding ids 3, 5 and 7.
        val store = t_2(15)
        val events = store.d as LongSparseArray<MotionEvent>
        for (id in listOf(3L, 5L, 7L)) {
            events.put(id, MotionEvent.obtain(0, 0, 0, 0f, 0f, 0))
            (store.f as PriorityQueue<Long>).add(id)
        }
        val five = events.get(5)

        // Asking for 5 returns its event, drops the older id 3 from both d and f, and leaves only
        // 7 queued.
        assertSame(five, store.t(io.flutter.embedding.android.z_2(5)))
        assertNull(events.get(3))
        assertEquals(listOf(7L), (store.f as PriorityQueue<Long>).toList())
        // Id 4 was never stored, so t gives null.
        assertNull(store.t(io.flutter.embedding.android.z_2(4)))
    }

    @Test
    fun textInputViewIsWiredToRegistrar() {
        val view = io.flutter.embedding.android.o_2(app)
        val registrar = androidx.profileinstaller.a_2(null, 0)
        // Building the input object is expected to register it in the registrar's d and to turn
        // off auto handwriting on the view.
        val input = t_2(view, app.getSystemService(InputMethodManager::class.java), registrar, )

        assertSame(input, registrar.d)
        assertFalse(view.isAutoHandwritingEnabled)
    }

    @Test
    fun systemChannelsAnswerDartThroughHostHandler() {
        val dart = M4.b_2()
        // The host echoes call.a, the method name, as its success value.
        val host = object : T4.o_2 {
            override fun onMethodCall(call: T4.m_2, result: T4.p_2?) = result!!.success(call.a)
        }
        val channels = listOf(
            18 to "flutter/platform", 19 to "flutter/platform_views_2", 20 to "flutter/platform_views",
            23 to "flutter/textinput", 0 to "flutter/localization",
        )
        for ((type, name) in channels) {
            // The two platform-views channels use the x_2 codec; the others use k_2.
            val codec = if (name.startsWith("flutter/platform_views")) T4.x_2.a else T4.k_2.a
            val owner = t_2(dart, type)
            // Before f holds a handler, each channel must answer with a null reply; the channel
            // name serves as the failure message.
            assertNull(name, dart.dartSend(name, call(codec, "m")))
            owner.f = host
            // Once f holds the host, the call "m" must be answered with ["m"].
            assertEquals(name, listOf("m"), codec.decodeEnvelope(dart.dartSend(name, call(codec, "m"))))
        }

        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { name = "app.jobs.Translate"; packageName = app.packageName }
            nonLocalizedLabel = "Translate"
        }
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        // Robolectric's package manager now resolves the text/plain process-text intent to one
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, info)
        t_2(dart, app.packageManager)
        // The query answer is a map from activity name to its label.
        val actions = dart.dartSend("flutter/processtext", call(T4.x_2.a, "ProcessText.queryTextActions"))
        assertEquals(listOf(mapOf("app.jobs.Translate" to "Translate")), T4.x_2.a.decodeEnvelope(actions))
    }

    @Test
    fun decodersFollowTheirRules() {
        val owner = t_2(0, false)
        // The duplicate "top" is kept, so decoding preserves order and repeats.
        val overlays = JSONArray(listOf("SystemUiOverlay.top", "SystemUiOverlay.bottom", "SystemUiOverlay.top"))
        assertEquals(
            listOf(SystemUiOverlay.TOP_OVERLAYS, SystemUiOverlay.BOTTOM_OVERLAYS, SystemUiOverlay.TOP_OVERLAYS),
            t_2.h(owner, overlays),
        )
        assertEquals(SystemUiMode.IMMERSIVE, t_2.j(owner, "SystemUiMode.immersive"))
        // An unknown mode name must throw NoSuchFieldException.
        assertThrows(NoSuchFieldException::class.java) { t_2.j(owner, "SystemUiMode.other") }

        // An absent key and an explicit JSON null both give null fields, and the result carries
        // role 6 in c.
        val style = t_2.m(owner, JSONObject("""{"statusBarColor": 255, "systemNavigationBarIconBrightness":
            "Brightness.dark", "systemNavigationBarDividerColor": null}"""))
        assertEquals(255, style.statusBarColor)
        assertEquals(Brightness.DARK, style.systemNavigationBarIconBrightness)
        assertNull(style.systemNavigationBarDividerColor)
        assertEquals(6, style.c)

        // Every argument passes through unchanged into the map, null text included.
        assertEquals(
            mapOf("text" to null, "selectionBase" to 1, "selectionExtent" to 2, "composingBase" to -1, "composingExtent" to -1),
            t_2.p(null, 1, 2, -1, -1),
        )
    }

    @Test
    fun settingsReplyRemovesConfiguration() {
        val configuration = io.flutter.embedding.engine.systemchannels.j_2(4)
        val queue = ConcurrentLinkedQueue<Any>(listOf(configuration))
        // Answering the settings message with null is expected to take configuration 4 off the
        // queue.
        t_2(configuration, 0, com.google.android.gms.measurement.internal.P_2(queue)).B(null)

        assertEquals(0, queue.size)
    }

    @Test
    fun keyboardStateIsReadOnlyViewOfPressedKeys() {
        val keyboard = io.flutter.embedding.android.u_2()
        // A key down built without a scan code records the pair 0 to KEYCODE_A.
        keyboard.f(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), N0.d_2())
        val manager = com.google.android.gms.measurement.internal.P_2(arrayOf<io.flutter.embedding.android.w_2>(keyboard))
        val state = t_2(com.dexterous.flutterlocalnotifications.c_2(manager, 0))

        // The state comes back as one map from Long scan code to Long key code.
        state.onMethodCall(T4.m_2("getKeyboardState", null), result(T4.x_2.a))
        assertEquals(listOf(mapOf(0L to KeyEvent.KEYCODE_A.toLong())), answer)
        // The exposed map is read-only, so clear must throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { (state.d as MutableMap<*, *>).clear() }
        // An unknown method gets an empty reply, which sets answer back to null.
        state.onMethodCall(T4.m_2("other", null), result(T4.x_2.a))
        assertNull(answer)
    }

    @Test
    fun resetClearsCallbackAndHandsTextOn() {
        // Calling m(true) first gives the reset some state to clear.
        val callback = N0.d_2().apply { m(true) }
        val value = androidx.datastore.core.o_2(null, 0)
        // s is expected to clear c and d on the callback and to pass "text" on to value.d.
        t_2(callback, 0, value).s("text")

        assertFalse(callback.c)
        assertNull(callback.d)
        assertEquals("text", value.d)
    }

    @Test
    fun toastShowsCustomLayoutAndCancels() {
        val toaster = t_2(app, 6)
        // The length "long", the gravity "top" and the font size 20 must all reach the shown
        // toast.
        val args = mapOf("msg" to "Hi", "length" to "long", "gravity" to "top", "bgcolor" to 0xFF336699.toInt(), "fontSize" to 20)
        toaster.onMethodCall(T4.m_2("showToast", args), result(T4.k_2.a))

        val toast = ShadowToast.getLatestToast()
        // The text view is looked up by a fixed resource id inside the custom layout.
        val text = toast.view!!.findViewById<TextView>(2131230941)
        assertEquals("Hi", text.text.toString())
        assertEquals(20f, text.textSize)
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        // "top" is expected to give gravity 48 and a y offset of 100.
        assertEquals(48, toast.gravity)
        assertEquals(100, toast.yOffset)
        assertEquals(listOf(true), answer)
        repeat(2) {
            // Clearing answer first shows that each cancel sends a fresh reply; a second cancel
            // with nothing showing still answers true.
            answer = null
            toaster.onMethodCall(T4.m_2("cancel", null), result(T4.k_2.a))
            assertEquals(listOf(true), answer)
        }
        // f is expected to hold nothing once the toast has been cancelled.
        assertNull(toaster.f)

        // With no length, font size or colour given, defaults apply; "center" must give gravity 17
        // and a y offset of 0.
        toaster.onMethodCall(T4.m_2("showToast", mapOf("msg" to "Plain", "gravity" to "center")), result(T4.k_2.a))
        assertEquals(17, ShadowToast.getLatestToast().gravity)
        assertEquals(0, ShadowToast.getLatestToast().yOffset)
    }
}
