/*
 * Tests for emoji handling in EditText, an action-mode callback wrapper with its fade-out
 * animation, and how scanner results and errors are passed to Flutter. Results, errors and events
 * all go into the shared list got through one sink object, so each test checks the exact order in
 * which everything arrived. Animations are driven by a paused Choreographer and manual main-looper
 * time.
 */
package jobs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.core.impl.K_2
import androidx.core.view.Q_2
import channels.EventEmitter
import channels.ResultCallback
import com.google.firebase.crashlytics.internal.common.t_2
import dev.steenbakker.mobile_scanner.*
import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import scanner.StartResult

@RunWith(RobolectricTestRunner::class)
class UiScannerJobsTest {
    /**
     * Receives every result, error and event in arrival order.
     */
    private val got = ArrayList<Any?>()
    private val sink = object : ResultCallback, EventEmitter {
        override fun success(result: Any?) { got.add(result) }
        // Errors are kept as "code:message" strings so tests can compare them next to plain
        // results.
        override fun error(code: String, message: String?, details: Any?) { got.add("$code:$message") }
        override fun emit(event: Any?) { got.add(event) }
        override fun emitError(code: String, message: String?, details: Any?) = error(code, message, details)
    }

    @Test
    fun emojiEditTextsShareFactoryAndSpanEmoji() {
        val first = EditText(RuntimeEnvironment.getApplication())
        val second = EditText(RuntimeEnvironment.getApplication())
        // t_2 installs the editable factory into the EditText, and j0.a_2.b holds the single
        // factory, created on first use and shared by the second field.
        t_2(first)
        val factory = j0.a_2.b
        t_2(second)
        // mEditableFactory is private in TextView, so it is read through reflection.
        val field = TextView::class.java.getDeclaredField("mEditableFactory").apply { isAccessible = true }
        assertNotNull(factory)
        assertSame(factory, field.get(first))
        assertSame(factory, field.get(second))
        first.setText("a\uD83D\uDE00b")
        // The emoji is a surrogate pair at indices 1 and 2, so its one span must cover [1, 3).
        val span = first.text.getSpans(0, 4, i0.u_2::class.java).single()
        assertEquals(listOf(1, 3), listOf(first.text.getSpanStart(span), first.text.getSpanEnd(span)))

        val spans = t_2(25, false)
        // A call with an i0.t_2 of 4 reports true yet leaves a() null, so no spannable has been
        // created.
        assertTrue(spans.b("xyz", 0, 1, i0.t_2(4)))
        assertNull(spans.a())
        val item = i0.t_2(0)
        spans.b("xyz", 1, 3, item)
        // After an item is added over 1..3, a() returns an i0.y_2 with a single span wrapping that
        // item, starting at 1.
        val out = spans.a() as i0.y_2
        val added = out.getSpans(0, 3, i0.u_2::class.java).single()
        assertSame(item, added.a)
        assertEquals(1, out.getSpanStart(added))
    }

    @Test
    fun actionModeCallbacksAndFadeOut() {
        // With the Choreographer paused, the animators only advance when the test idles the
        // looper.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val bar = View(activity)
        root.addView(bar)
        activity.setContentView(root)
        val finished = ArrayList<l.b_2?>()
        val delegate = g.A_2(root, activity.window, object : g.k_2 {
            override fun onSupportActionModeFinished(mode: l.b_2?) { finished.add(mode) }
        })
        val callback = object : l.a_2 {
            override fun c(mode: l.b_2?, menu: m.l_2?) = got.add("c")
            override fun e(mode: l.b_2?, item: MenuItem?) = !got.add("e")
            override fun k(mode: l.b_2?, menu: m.l_2?) = got.add("k")
            override fun l(mode: l.b_2?) { got.add("l") }
        }
        val mode = l.b_2()
        delegate.B0 = mode
        delegate.C0 = bar
        // A half-finished fade is put in F0 with a cancel listener, so the test can see whether
        // finishing the mode cancels it.
        delegate.F0 = Q_2.a(bar).apply { a(0.5f) }
        delegate.F0!!.d(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) { got.add("cancelled") }
        })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        // Case 8 wraps the callback so that calls go to it and the finish step also drives the
        // delegate.
        val wrapper = t_2(callback, 8, delegate)

        // The wrapper returns the callback's own results: c and k give add's true, and e gives its
        // negation, false.
        assertEquals(listOf(true, false, true), listOf(wrapper.c(mode, m.l_2()), wrapper.e(mode, null), wrapper.k(mode, null)))
        // Finishing must call l, cancel the running fade, report the mode to
        // onSupportActionModeFinished and clear B0, in that order.
        wrapper.l(mode)
        assertEquals(listOf("c", "e", "k", "l", "cancelled"), got)
        assertEquals(listOf(mode), finished)
        assertNull(delegate.B0)
        // About 400 ms of looper time lets the new fade reach alpha 0, hide the bar and clear F0.
        repeat(20) { looper.idleFor(Duration.ofMillis(20)) }
        assertEquals(0f, bar.alpha)
        assertEquals(View.GONE, bar.visibility)
        assertNull(delegate.F0)
    }

    @Test
    fun orientationAndPendingAnalyzeResult() {
        // Orientation becomes a map named "orientation" with the Dart-style value; a_2 with a null
        // sink sends nothing.
        K_2(a_2(sink), 23, DeviceOrientation.LANDSCAPE_LEFT).run()
        K_2(a_2(null), 23, DeviceOrientation.PORTRAIT_UP).run()
        val scanner = k_2()
        scanner.w = sink
        // Case 24 reports "blurred" to the pending w as MOBILE_SCANNER_BARCODE_ERROR and clears w,
        // so the "lost" list after it reaches no one.
        K_2(scanner, 24, "blurred").run()
        K_2(scanner, 27, listOf("lost")).run()
        scanner.w = sink
        // Each of cases 24 and 27 answers the pending w once and sets it to null, so the late
        // "lost" error is dropped.
        K_2(scanner, 27, listOf("code")).run()
        K_2(scanner, 24, "lost").run()
        assertEquals(listOf(mapOf("name" to "orientation", "data" to "DeviceOrientation.landscapeLeft"),
            "MOBILE_SCANNER_BARCODE_ERROR:blurred", mapOf("name" to "barcode", "data" to listOf("code"))), got)
        assertNull(scanner.w)
    }

    @Test
    fun startMapAndErrorCodes() {
        // Case 25 turns a StartResult into a map with width and height nested under "size" and the
        // other fields in order.
        K_2(sink, 25, StartResult(7, 640.0, 480.0, 1, true, 90, 0, 2, null)).run()
        for (e in listOf(AlreadyStarted(), CameraError(), NoCamera(), IllegalStateException())) K_2(e, 26, sink).run()
        val start = got[0] as Map<*, *>
        assertEquals(mapOf("width" to 640.0, "height" to 480.0), start["size"])
        // The first value, 7, must come out as the Long 7L.
        assertEquals(listOf(7L, 1, true, 90, 0, 2, null), start.values.filter { it !is Map<*, *> })
        // Each error type maps to its own code, and any other exception maps to GENERIC.
        assertEquals(listOf("ALREADY_STARTED", "CAMERA", "NO_CAMERA", "GENERIC"),
            got.drop(1).map { (it as String).substringBefore(":").removePrefix("MOBILE_SCANNER_").removeSuffix("_ERROR") })
    }
}
