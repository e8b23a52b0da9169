/*
 * Bundles unrelated helpers into one class, where the integer c picked by each constructor decides
 * which role an instance plays, and the two untyped fields d and f hold that role's objects. The
 * roles include Flutter platform-channel handlers (platform, text input, localization, key events,
 * toasts), a motion-event store, an event byte serializer, a transport-backend registry,
 * stack-trace trimming and Crashlytics settings caching. Constructors wire the collaborators and
 * often register this instance as a handler, so the framework later calls back into the matching
 * override. Every method casts d and f to the types its own role stored there without checking, so
 * calling a method on an instance built for another role fails with ClassCastException.
 */
package com.google.firebase.crashlytics.internal.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.AssetManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.LongSparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.impl.K_2
import androidx.core.view.G_2
import androidx.core.view.Q_2
import androidx.core.view.X_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.mlkit_vision_barcode.e0_2
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.measurement.internal.P_2
import com.google.common.collect.Z3_2
import g.q_2
import io.flutter.embedding.engine.systemchannels.PlatformChannel.Brightness
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemUiMode
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemUiOverlay
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements many callback interfaces at once, but each override is meaningful only for the role
 * whose constructor filled d and f with the types that override casts to.
 */
class t_2 : R2.f_2, U3.b_2, T4.o_2, T4.i_2, g2.b_2, l.a_2,
    i0.m_2, io.flutter.embedding.android.w_2, T4.c_2, m3.a_2 {
    /**
     * Role selector set by every constructor; get() and onMethodCall() branch on it, and
     * constructors that take an explicit type pass it straight through.
     */
    @JvmField
    val c: Int

    /**
     * Primary role object such as a channel, context, buffer, event sink or cached result; several
     * methods replace it after construction (d, i, b, onMethodCall).
     */
    @JvmField
    var d: Any? = null

    /**
     * Secondary role object; some roles fill it at construction, others lazily (r caches its
     * backend map here, w its component map, the toast role its current Toast).
     */
    @JvmField
    var f: Any? = null

    /**
     * Sets only the role, leaving d and f null so methods that fill them lazily, such as b, r or
     * w, start from empty.
     */
    constructor(type: Int, z: Boolean) {
        this.c = type
    }

    constructor(o1: Any?, type: Int) {
        this.c = type
        this.d = o1
        this.f = null
    }

    constructor(o1: Any?, type: Int, o2: Any?) {
        this.c = type
        this.d = o1
        this.f = o2
    }

    /**
     * Argument order is swapped compared with the three-argument constructor: the first object
     * lands in f and the second in d.
     */
    constructor(o1: Any?, type: Int, o2: Any?, z: Boolean) {
        this.c = type
        this.f = o1
        this.d = o2
    }

    constructor(binaryMessenger: T4.f_2) {
        this.c = 7
        // Wraps the messenger in an event-channel object with the given channel name, keeping it
        // in f; passing this to its H lets the callbacks d(arguments, events) and i() store and
        // clear the event sink in d.
        this.f = com.google.common.reflect.x_2(binaryMessenger, "dev.steenbakker.mobile_scanner/scanner/event")

        (this.f as com.google.common.reflect.x_2).H(this)
    }

    constructor(type: Int) {
        this.c = type

        when (type) {
            9 -> {
                // Initial capacity 512 only; the stream grows past it when needed, and q resets it
                // before each use so one buffer and one DataOutputStream serve every call.
                this.d = ByteArrayOutputStream(512)
                this.f = DataOutputStream(d as ByteArrayOutputStream)
            }

            15 -> {
                // Holds motion events by id plus a min-heap of those ids, so t can drop stale ids
                // in ascending order.
                this.d = LongSparseArray<Any>()
                this.f = PriorityQueue<Any>()
            }

            else -> {
                // Any other type gets two fresh counters starting at zero.
                this.d = AtomicInteger()
                this.f = AtomicInteger()
            }
        }
    }

    constructor(channel: io.flutter.embedding.engine.systemchannels.a_2) {
        this.c = 14
        // f holds the character combiner that f(KeyEvent) feeds each key's unicode character into,
        // so its state carries across events.
        this.f = F2.k_2()

        this.d = channel
    }

    constructor(owner: com.dexterous.flutterlocalnotifications.c_2) {
        this.c = 16
        this.f = owner
        // The map in d starts empty and is what onMethodCall returns for this role while the
        // owner's d is still null.
        this.d = HashMap<Any, Any>()
    }

    constructor(strategies: Array<m3.a_2>) {
        this.c = 27
        this.d = strategies
        // d keeps the trimming strategies and f a fallback trimmer that g applies when the
        // strategy result is still too long.
        this.f = Z3_2()
    }

    constructor(view: io.flutter.embedding.android.o_2, inputMethodManager: InputMethodManager, registrar: androidx.profileinstaller.a_2) {
        this.c = 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the view is passed to H4.b_2.y before anything is stored.
            H4.b_2.y(view)
        }
        this.f = view
        this.d = inputMethodManager
        // Writes this back into the registrar, so the registrar can reach this instance
        // afterwards.
        registrar.d = this
    }

    constructor(messenger: M4.b_2, type: Int) {
        // Each channel role builds its handler first, then a channel on the messenger with a fixed
        // name and codec, and attaches the handler; any type not listed falls to the localization
        // channel.
        this.c = type

        when (type) {
            18 -> {
                val handler = androidx.profileinstaller.a_2(this, 14)
                this.d = T4.q_2(messenger, "flutter/platform", T4.k_2.a)
                (this.d as T4.q_2).b(handler)
            }

            19 -> {
                val handler = androidx.datastore.core.o_2(this, 20)
                this.d = T4.q_2(messenger, "flutter/platform_views_2", T4.x_2.a)
                (this.d as T4.q_2).b(handler)
            }

            20 -> {
                val handler = com.dexterous.flutterlocalnotifications.c_2(this, 16)
                this.d = T4.q_2(messenger, "flutter/platform_views", T4.x_2.a)
                (this.d as T4.q_2).b(handler)
            }

            23 -> {
                val handler = com.dexterous.flutterlocalnotifications.c_2(this, 19)
                this.d = T4.q_2(messenger, "flutter/textinput", T4.k_2.a)
                (this.d as T4.q_2).b(handler)
            }

            else -> {
                val handler = androidx.datastore.core.o_2(this, 18)
                this.d = T4.q_2(messenger, "flutter/localization", T4.k_2.a)
                (this.d as T4.q_2).b(handler)
            }
        }
    }

    constructor(messenger: M4.b_2, packageManager: PackageManager) {
        this.c = 21
        // The channel is attached but not kept; only the PackageManager survives in d for the
        // handler to use.
        val handler = androidx.profileinstaller.a_2(this, 15)
        this.d = packageManager
        T4.q_2(messenger, "flutter/processtext", T4.x_2.a).b(handler)
    }

    constructor(editText: EditText) {
        this.c = 25
        this.d = editText
        // The watcher is kept in f and added as a text listener before the shared editable factory
        // is installed.
        val watcher = j0.i_2(editText)
        this.f = watcher

        editText.addTextChangedListener(watcher)

        // Double-checked lazy setup: the outer check skips the lock on later calls, and the inner
        // check under the lock stops two threads that both saw null from each creating a factory.
        if (j0.a_2.b == null) {
            synchronized(j0.a_2.a) {
                if (j0.a_2.b == null) {
                    val factory = j0.a_2()

                    try {
                        // Passing false loads the class without running its static initializers;
                        // if the lookup fails, c is simply left unset.
                        j0.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, j0.a_2::class.java.classLoader)
                    } catch (unused: Throwable) {
                        // The watcher class is optional.
                    }
                    // The factory is published only after the lookup has been tried, so the outer
                    // null check turns false only once setup is complete.
                    j0.a_2.b = factory
                }
            }
        }

        editText.setEditableFactory(
            j0.a_2.b
        )
    }

    companion object {
        /**
         * Companion-level slot for one shared instance; no code in this class assigns it.
         */
        @JvmField
        var g: t_2? = null

        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun h(owner: t_2, list: JSONArray): ArrayList<SystemUiOverlay> {
            // Keeps only top and bottom overlays, in input order and with duplicates kept; other
            // recognised values are dropped. An empty array returns an empty list, and an array
            // with a bottom entry then a top entry returns [BOTTOM_OVERLAYS, TOP_OVERLAYS].
            val overlays = ArrayList<SystemUiOverlay>()
            val length = list.length()
            var i = 0
            while (true) {
                if (i >= length) return overlays

                val overlay: SystemUiOverlay = SystemUiOverlay.fromValue(list.getString(i))

                if (overlay == SystemUiOverlay.TOP_OVERLAYS) {
                    overlays.add(SystemUiOverlay.TOP_OVERLAYS)
                } else if (overlay == SystemUiOverlay.BOTTOM_OVERLAYS) {
                    overlays.add(SystemUiOverlay.BOTTOM_OVERLAYS)
                }

                i++
            }
        }

        @JvmStatic
        @Throws(NoSuchFieldException::class)
        fun j(owner: t_2, value: String): SystemUiMode {
            // The four named modes are returned as themselves; any other parsed mode falls through
            // to EDGE_TO_EDGE.
            val mode: SystemUiMode = SystemUiMode.fromValue(value)
            if (mode === SystemUiMode.LEAN_BACK) {
                return SystemUiMode.LEAN_BACK
            }
            if (mode === SystemUiMode.IMMERSIVE) {
                return SystemUiMode.IMMERSIVE
            }
            if (mode === SystemUiMode.IMMERSIVE_STICKY) {
                return SystemUiMode.IMMERSIVE_STICKY
            }
            if (mode === SystemUiMode.EDGE_TO_EDGE) {
                return SystemUiMode.EDGE_TO_EDGE
            }
            return SystemUiMode.EDGE_TO_EDGE
        }

        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun m(owner: t_2, json: JSONObject): k3.c_2 {
            // JSONObject.isNull is true both for a missing key and for an explicit null, so each
            // field stays null, meaning not specified, unless the key carries a real value.
            var statusBarColor: Int? = null
            if (!json.isNull("statusBarColor")) {
                statusBarColor = json.getInt("statusBarColor")
            }

            var statusBarIconBrightness: Brightness? = null
            if (!json.isNull("statusBarIconBrightness")) {
                statusBarIconBrightness = Brightness.fromValue(json.getString("statusBarIconBrightness"))
            }

            var systemStatusBarContrastEnforced: Boolean? = null
            if (!json.isNull("systemStatusBarContrastEnforced")) {
                systemStatusBarContrastEnforced = json.getBoolean("systemStatusBarContrastEnforced")
            }

            var systemNavigationBarColor: Int? = null
            if (!json.isNull("systemNavigationBarColor")) {
                systemNavigationBarColor = json.getInt("systemNavigationBarColor")
            }

            var systemNavigationBarIconBrightness: Brightness? = null
            if (!json.isNull("systemNavigationBarIconBrightness")) {
                systemNavigationBarIconBrightness = Brightness.fromValue(json.getString("systemNavigationBarIconBrightness"))
            }

            var systemNavigationBarDividerColor: Int? = null
            if (!json.isNull("systemNavigationBarDividerColor")) {
                systemNavigationBarDividerColor = json.getInt("systemNavigationBarDividerColor")
            }

            var systemNavigationBarContrastEnforced: Boolean? = null
            if (!json.isNull("systemNavigationBarContrastEnforced")) {
                systemNavigationBarContrastEnforced = json.getBoolean("systemNavigationBarContrastEnforced")
            }

            return k3.c_2(
                statusBarColor,
                statusBarIconBrightness,
                systemStatusBarContrastEnforced,
                systemNavigationBarColor,
                systemNavigationBarIconBrightness,
                systemNavigationBarDividerColor,
                systemNavigationBarContrastEnforced,
                6
            )
        }

        @JvmStatic
        fun p(text: String?, selectionBase: Int, selectionExtent: Int, composingBase: Int, composingExtent: Int): HashMap<String, Any?> {
            // Builds the editing-state map: text under "text", then both selection offsets and
            // both composing offsets passed to the helper with their key names.
            return HashMap<String, Any?>().apply {
                put("text", text)
                io.flutter.plugins.videoplayer.f_2.d(selectionBase, this, "selectionBase", selectionExtent, "selectionExtent")
                io.flutter.plugins.videoplayer.f_2.d(composingBase, this, "composingBase", composingExtent, "composingExtent")
            }
        }
    }

    override fun B(message: Any?) {
        // The incoming message is ignored; the configuration held in d is removed from the queue
        // that the P_2 in f keeps in its own d.
        val settings = this.f as P_2
        val queue = settings.d as ConcurrentLinkedQueue<*>
        val configuration = this.d as io.flutter.embedding.engine.systemchannels.j_2

        queue.remove(configuration)
        if (!queue.isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " +
                configuration.a.toString()
            )
        }
    }

    override fun a(): Any? {
        // Returns the span holder built up by b, or null if b never added a span.
        return d as i0.y_2?
    }

    override fun b(sequence: CharSequence?, start: Int, end: Int, item: i0.t_2): Boolean {
        // Items with flag bit 4 set get no span, but true is still returned so the caller keeps
        // going.
        if ((item.c and 4) > 0) {
            return true
        }

        if (this.d == null) {
            // Created on the first span only: a plain CharSequence is copied into a
            // SpannableString, and every later call adds to this same object, so all spans pile up
            // on it.
            this.d = i0.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }

        val span = i0.u_2(item)
        (this.d as i0.y_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun c(mode: l.b_2?, menu: m.l_2?): Boolean {
        val group: ViewGroup = (this.f as g.A_2).H0
        // G_2.c is applied to the H0 view group before the wrapped callback in d creates the mode.
        G_2.c(group)
        return (this.d as l.a_2).c(mode, menu)
    }

    override fun d(arguments: Any?, events: T4.h?) {
        // Stores the event sink so events can be sent later; i() clears it.
        this.d = events
    }

    override fun e(mode: l.b_2?, menuItem: MenuItem?): Boolean {
        return (this.d as l.a_2).e(mode, menuItem)
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are forwarded, as keydown and keyup; any other action is
     * reported as not handled at once, without sending anything.
     */
    override fun f(event: KeyEvent, onHandledCallback: N0.d_2) {
        val action: Int = event.action

        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            onHandledCallback.m(false)
            return
        }

        // The combiner runs for both down and up events, so its state in f carries across a key's
        // press and release.
        val character = (this.f as F2.k_2).a(event.unicodeChar)

        // The caller's callback is wrapped twice, once here and again when sending, and the
        // framework's reply reaches it through both wrappers.
        val onHandled: androidx.media3.exoplayer.w_2 = androidx.media3.exoplayer.w_2(
            onHandledCallback, 25
        )

        // plainCodePoint comes from getUnicodeChar(0), which ignores modifiers, while codePoint
        // uses the current meta state: with Shift held on the A key, plainCodePoint is 'a' and
        // codePoint is 'A'.
        val keyEventMessage: HashMap<String, Any> = hashMapOf(
            Pair(
                "type",
                if (action == KeyEvent.ACTION_UP) "keyup" else "keydown"
            ),
            Pair("keymap", "android"),
            Pair("flags", event.flags),
            Pair("plainCodePoint", event.getUnicodeChar(0)),
            Pair("codePoint", event.unicodeChar),
            Pair("keyCode", event.keyCode),
            Pair("scanCode", event.scanCode),
            Pair("metaState", event.metaState),
            Pair(
                "character",
                character.toString()
            ),
            Pair("source", event.source),
            Pair("deviceId", event.deviceId),
            Pair("repeatCount", event.repeatCount)
        )

        (this.d as io.flutter.embedding.engine.systemchannels.a_2).a.J(
            keyEventMessage, androidx.media3.exoplayer.w_2(onHandled, 26)
        )
    }

    override fun g(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as is, with no strategy run.
        if (trace.size <= 1024) {
            return trace
        }

        var stackTrace = trace
        val strategies: Array<m3.a_2> = this.d as Array<m3.a_2>

        for (i in 0..0) {
            if (stackTrace.size <= 1024) {
                return stackTrace
            }
            // Each strategy trims the original trace.
            stackTrace = strategies[i].g(trace)
        }
        // The fallback trimmer in f runs only when the strategy result is still over 1024 frames;
        // for example, a 3000-frame trace the strategy cuts to 1500 still goes through the
        // fallback, while one cut to 900 is returned directly.
        return if (stackTrace.size <= 1024) stackTrace
        else (this.f as Z3_2).g(stackTrace)
    }

    override fun get(): Any? {
        // Role 3 builds a session settings object from the provided session info and the coroutine
        // context, and role 11 builds an object from the context and the provided value; every
        // other role reaches the final builder, which needs a provider in d and an e5.a_2 in f.
        when (this.c) {
            3 -> {
                val sessionInfo = (this.d as U3.c_2<*>).get() as com.google.firebase.sessions.b_2
                val coroutineContext = (this.f as P3.c_2).d
                return com.google.firebase.sessions.settings.d_2(sessionInfo, coroutineContext)
            }

            11 -> {
                val context = (this.d as e.a_2).c as Context
                return f2.f_2(
                    context, (this.f as f2.e_2<*>).get() as f2.d_2
                )
            }
        }

        return l2.h(
            com.google.firebase.crashlytics.internal.settings.a_2(),
            D_2(),
            l2.a_2.f, (this.d as f2.e_2<*>).get() as l2.j_2, this.f as e5.a_2
        )
    }

    override fun i() {
        // Drops the event sink so nothing more is sent to it.
        this.d = null
    }

    override fun k(mode: l.b_2?, menu: m.l_2?): Boolean {
        return (this.d as l.a_2).k(mode, menu)
    }

    override fun l(mode: l.b_2?) {
        (this.d as l.a_2).l(mode)

        // A pending E0 callback on the decor view is removed only when D0 is set.
        if ((this.f as g.A_2).D0 != null) {
            (this.f as g.A_2).Y.getDecorView().removeCallbacks(
                (this.f as g.A_2).E0
            )
        }

        if ((this.f as g.A_2).C0 != null) {
            // Any running animator in F0 is stopped with b() first, so two fades never run on C0
            // at once; the new one is kept in F0 so a later call can stop it in turn.
            var animator: X_2? = (this.f as g.A_2).F0

            animator?.b()
            animator = Q_2.a((this.f as g.A_2).C0)
            animator.a(0.0f)
            (this.f as g.A_2).F0 = animator
            animator.d(
                q_2(this, 2)
            )
        }
        // The callback receives the finishing mode from B0 before B0 is cleared; doing it the
        // other way round would hand it null.
        val callback = (this.f as g.A_2).k0 as g.k_2
        callback.onSupportActionModeFinished((this.f as g.A_2).B0)
        (this.f as g.A_2).B0 = null
        G_2.c((this.f as g.A_2).H0)
        (this.f as g.A_2).K()
    }

    fun n(): p3.b_2 {
        // Returns a snapshot: the map is copied and wrapped read-only, so later entries added
        // through w do not change a result already returned; a null f gives an empty map.
        val map: Map<Any?, Any?>
        if (this.f == null) {
            map = Collections.emptyMap()
        } else {
            val values = this.f as HashMap<Any?, Any?>
            map = Collections.unmodifiableMap(HashMap(values))
        }
        val name = this.d as String
        return p3.b_2(name, map)
    }

    fun o() {
        val message = this.d as String

        try {
            // Creates an empty marker file named by d in the directory held by f's g;
            // createNewFile simply returns false if the file already exists, and an IOException is
            // logged, not thrown.
            File((this.f as k3.c_2).g as File, message).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".plus(message), e)
        }
    }

    override fun onMethodCall(call: T4.m_2, result: T4.p_2?) {
        var view: View? = null
        when (this.c) {
            6 -> {
                val method = call.a
                if (method == "showToast") {
                    // toString on a missing argument yields the string "null", so a missing
                    // gravity or length falls into the default branches below.
                    val msg = call.a<Any?>("msg").toString()
                    val length = call.a<Any?>("length").toString()
                    val gravity = call.a<Any?>("gravity").toString()
                    val bgColor: Number? = call.a("bgcolor")
                    val textColor: Number? = call.a("textcolor")
                    val fontSize: Number? = call.a("fontSize")
                    val fontAsset: String? = call.a("fontAsset")
                    // "top" maps to TOP and "center" to CENTER; any other or missing value maps to
                    // BOTTOM.
                    val toastGravity = if (gravity == "top") {
                        Gravity.TOP
                    } else if (gravity == "center") {
                        Gravity.CENTER
                    } else {
                        Gravity.BOTTOM
                    }
                    // "long" maps to LENGTH_LONG; any other value maps to LENGTH_SHORT.
                    val duration = if (length == "long") Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                    val context = this.d as Context
                    // A background colour selects the custom layout, whose bubble drawable is
                    // tinted with SRC_IN, keeping its shape but replacing its colour.
                    if (bgColor != null) {
                        val systemService = context.getSystemService("layout_inflater")
                        val layout = (systemService as LayoutInflater).inflate(2131427402, null)
                        val text = layout.findViewById<TextView>(2131230941)
                        text.text = msg
                        val drawable: Drawable = context.getDrawable(2131165291)!!
                        drawable.setColorFilter(bgColor.toInt(), PorterDuff.Mode.SRC_IN)
                        text.background = drawable
                        if (fontSize != null) {
                            text.textSize = fontSize.toFloat()
                        }
                        if (textColor != null) {
                            text.setTextColor(textColor.toInt())
                        }
                        val toast = Toast(context)
                        this.f = toast
                        toast.duration = duration
                        if (fontAsset != null) {
                            val assets: AssetManager = context.assets
                            // The font asset name goes through the lookup before loading, so a raw
                            // asset name is resolved first.
                            val assetKey = (com.google.common.reflect.x_2.y().d as O4.e_2).b(fontAsset)
                            text.typeface = Typeface.createFromAsset(assets, assetKey)
                        }
                        toast.setView(layout)
                    } else {
                        // Without a background colour the stock text toast is used and only its
                        // message view is restyled.
                        val toast = Toast.makeText(context, msg, duration)
                        this.f = toast
                        // From API 30 the platform returns no view for text toasts, so restyling
                        // is done only on older versions.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (toast != null) {
                                view = toast.view
                            }
                            val text = view!!.findViewById<TextView>(android.R.id.message)
                            if (fontSize != null) {
                                text.textSize = fontSize.toFloat()
                            }
                            if (textColor != null) {
                                text.setTextColor(textColor.toInt())
                            }
                            if (fontAsset != null) {
                                val assets: AssetManager = context.assets
                                val assetKey = (com.google.common.reflect.x_2.y().d as O4.e_2).b(fontAsset)
                                text.typeface = Typeface.createFromAsset(assets, assetKey)
                            }
                        }
                    }
                    // Gravity is applied to either toast: centre with no offset, top and bottom
                    // with a vertical offset of 100.
                    try {
                        when (toastGravity) {
                            Gravity.CENTER -> (this.f as Toast?)?.setGravity(toastGravity, 0, 0)
                            Gravity.TOP -> (this.f as Toast?)?.setGravity(toastGravity, 0, 100)
                            else -> (this.f as Toast?)?.setGravity(toastGravity, 0, 100)
                        }
                    } catch (e: Exception) {
                        // Errors while positioning the toast are ignored.
                    }
                    // From an Activity the toast is shown on its UI thread through a posted task;
                    // otherwise it is shown from the calling thread.
                    if (context is Activity) {
                        context.runOnUiThread(
                            androidx.window.layout.adapter.extensions.a_2(this, 2)
                        )
                    } else {
                        (this.f as Toast?)?.show()
                    }
                    // The callback is added on API 30 and above, after show has been called or
                    // posted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        (this.f as Toast?)?.addCallback(
                            d5.b_2(this)
                        )
                    }
                    (result as T4.n_2).success(true)
                } else if (method == "cancel") {
                    // Cancel clears f, so a second cancel finds nothing and still reports success.
                    val toast = this.f as Toast?
                    if (toast != null) {
                        toast.cancel()
                        this.f = null
                    }
                    (result as T4.n_2).success(true)
                } else {
                    (result as T4.n_2).notImplemented()
                }
                return
            }

            else -> {
                val owner = this.f as com.dexterous.flutterlocalnotifications.c_2
                // While the owner's d is null, the map cached in d is returned for any method
                // name.
                if (owner.d == null) {
                    (result as T4.n_2).success(this.d as Map<*, *>?)
                } else {
                    val method: String = call.a
                    if (method != "getKeyboardState") {
                        (result as T4.n_2).notImplemented()
                    } else {
                        try {
                            val responders = (owner.d as P_2).d as Array<io.flutter.embedding.android.w_2>
                            // Reads the first responder's pressed-key map as a read-only view,
                            // which tracks later changes to that map rather than copying it.
                            this.d = Collections.unmodifiableMap((responders[0] as io.flutter.embedding.android.u_2).d)
                        } catch (e: IllegalStateException) {
                            (result as T4.n_2).error("error", e.message, null)
                        }
                        (result as T4.n_2).success(this.d as Map<*, *>?)
                    }
                }
                return
            }
        }
    }

    /**
     * Layout: bytes of c, a 0 byte, bytes of d (empty when null), a 0 byte, f and g as 8-byte
     * big-endian longs, then p raw. writeBytes keeps only the low byte of each char, so c "ab"
     * with null d begins 'a','b',0,0 followed by 16 bytes of longs.
     */
    fun q(eventSerializerEvent: f1.a_2): ByteArray {
        (this.d as ByteArrayOutputStream).reset()

        try {
            (this.f as DataOutputStream).writeBytes(
                eventSerializerEvent.c
            )
            (this.f as DataOutputStream).writeByte(0)
            (this.f as DataOutputStream).writeBytes(
                if (eventSerializerEvent.d == null) "" else eventSerializerEvent.d
            )
            (this.f as DataOutputStream).writeByte(0)
            (this.f as DataOutputStream).writeLong(
                eventSerializerEvent.f
            )
            (this.f as DataOutputStream).writeLong(
                eventSerializerEvent.g
            )
            (this.f as DataOutputStream).write(
                eventSerializerEvent.p
            )
            (this.f as DataOutputStream).flush()
            // toByteArray returns a copy, so the reset at the next call does not change arrays
            // already returned.
            return (this.d as ByteArrayOutputStream).toByteArray()
        } catch (e: IOException) {
            // IOException is rethrown unchecked, so callers are not forced to catch it.
            throw RuntimeException(e)
        }
    }

    fun r(name: String?): CctBackendFactory? {
        // The backend map is built once and cached in f; even an empty map from a failed lookup is
        // cached, so later calls do not retry.
        if (this.f == null) {
            val context: Context = (this.d as Context)

            var metaData: BaseBundle? = null

            try {
                val packageManager: PackageManager? = context.getPackageManager()

                if (packageManager == null) {
                    Log.w(
                        "BackendRegistry", "Context has no PackageManager."
                    )
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )

                    if (serviceInfo == null) {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                    } else {
                        metaData = serviceInfo.metaData
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(
                    "BackendRegistry", "Application info not found."
                )
            }
            if (metaData == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )

                this.f = Collections.emptyMap<String, String>()
            } else {
                val accumulator = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)

                    // Only string values under keys starting with "backend:" count; substring(8)
                    // strips that 8-character prefix. Key "backend:x.F" with value "cct, alt" maps
                    // both "cct" and "alt" to "x.F"; a name listed under two keys keeps whichever
                    // the key iteration visits last.
                    if (value is String && key.startsWith("backend:")) {
                        val split = value.split(",")
                        for (part in split) {
                            // Trimming removes spaces and control characters, and empty pieces
                            // from values such as "a,,b" are skipped.
                            val trim: String = part.trim { it <= ' ' }
                            if (!trim.isEmpty()) {
                                accumulator[trim] = key.substring(8)
                            }
                        }
                    }
                }
                this.f = accumulator
            }
        }
        val className =
            (this.f as Map<String, String>)[name]

        // An unknown name, or any name when the map is empty, gives null without trying
        // reflection.
        if (className == null) {
            return null
        }
        try {
            // Needs a public no-argument constructor; a missing class or a failed construction is
            // logged and turns into a null result.
            return Class.forName(className).asSubclass(
                CctBackendFactory::class.java
            ).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }

        return null
    }

    fun s(text: String?) {
        (this.d as N0.d_2).c = false
        (this.d as N0.d_2).d = null
        (this.f as androidx.datastore.core.o_2).w(text)
    }

    fun t(motionEventId: io.flutter.embedding.android.z_2): MotionEvent? {
        val queue = this.f as PriorityQueue<Long>
        val events = this.d as LongSparseArray<MotionEvent>
        val id = motionEventId.a
        // Drop events older than the requested one.
        while (!queue.isEmpty() && queue.peek() < id) {
            events.remove(queue.poll())
        }
        if (!queue.isEmpty() && queue.peek() == id) {
            queue.poll()
        }
        val motionEvent: MotionEvent? = events.get(id)
        events.remove(id)
        return motionEvent
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun u(ignored: Any?): R2.o_2 {
        // Runs the settings task on the executor and blocks until it finishes; a null result skips
        // caching and updating entirely.
        val settingsJson = (this.d as com.google.firebase.crashlytics.internal.concurrency.d_2).c.c
            .submit(Q3.d_2(this, 2)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val controller = this.f as com.google.firebase.crashlytics.internal.settings.d_2
            val settings = controller.c.v(settingsJson)
            val expiresAt = settings.c
            val settingsCache = controller.e
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is written into the JSON before caching, so the cached file carries
                // the expiry time from the parsed settings.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(settingsCache.d)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // The writer is closed in finally even after a failed write; a failed write is
                // only logged, and the in-memory update below still happens.
                g_2.b(writer, "Failed to close settings writer.")
            }
            com.google.firebase.crashlytics.internal.settings.d_2.d(settingsJson, "Loaded settings: ")
            val instanceIdentifier = controller.b.f
            val editor: SharedPreferences.Editor =
                controller.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            // apply() stores the instance identifier asynchronously, without blocking this thread
            // on disk.
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()
            // The new settings are stored in h before being handed to the object from i, so that
            // object already sees them if it reads h.
            controller.h.set(settings)
            controller.i.get().d(settings)
        }
        return com.google.android.gms.internal.mlkit_vision_common.v_2.f(null)
    }

    fun v(event: Map<*, *>?) {
        // The event, which may be null, is handed to a task posted to the main looper, so it is
        // delivered later and never on the calling thread.
        val handler = Handler(Looper.getMainLooper())

        val taskToPostOnMainThread = K_2(this, 21, event)

        handler.post(taskToPostOnMainThread)
    }

    fun w(component: e0_2) {
        // The component map is created on first use and keyed by the h0 class, so a second call
        // replaces the earlier component; n copies this map into its snapshot.
        if (this.f == null) {
            this.f = HashMap<Any, Any>()
        }
        (this.f as HashMap<Any, Any>)[h0::class.java] = component
    }
}
