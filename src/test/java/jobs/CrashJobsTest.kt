/*
 * Robolectric tests that run K_2 jobs, t_2 helpers and a settings controller against a fresh temp
 * folder, then check files, logs, shared preferences and returned values. Each test gets its own
 * folder, user metadata and controller, because JUnit makes a new instance for every test method.
 * Log checks read the "FirebaseCrashlytics" tag through ShadowLog, and the settings test serves a
 * JSON body from a local HTTP server.
 */
package jobs

import androidx.camera.core.impl.K_2
import com.google.firebase.crashlytics.internal.common.UserMetadata
import com.google.firebase.crashlytics.internal.common.n_2
import com.google.firebase.crashlytics.internal.common.s_2
import com.google.firebase.crashlytics.internal.common.t_2
import com.google.firebase.crashlytics.internal.settings.InstallIds
import com.google.firebase.crashlytics.internal.settings.SettingsSource
import com.sun.net.httpserver.HttpServer
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.google.firebase.crashlytics.internal.concurrency.d_2 as Workers
import com.google.firebase.crashlytics.internal.settings.d_2 as SettingsController

@RunWith(RobolectricTestRunner::class)
class CrashJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("crash").toFile()
    private val meta = UserMetadata(File(dir, "user"), Workers())
    private val controller = n_2(dir, meta)
    private fun settings(url: String?) = SettingsController(ctx, InstallIds("inst-1"), SettingsSource(url))
    /**
     * Frame i has method "mi" and line i, so a method name shows which index survived trimming.
     */
    private fun frames(n: Int) = Array(n) { StackTraceElement("C", "m$it", "F", it) }
    private fun logged(text: String) = ShadowLog.getLogsForTag("FirebaseCrashlytics").any { text in it.msg }

    @Test fun opensSession() {
        K_2(controller, 15, "s1").run()
        assertEquals("s1", controller.session)
        assertTrue(File(dir, "s1/start").readText().toLong() > 0)
    }

    @Test fun storesUserIdOnce() {
        val core = s_2(controller, t_2(0))
        K_2(core, 16, "u".repeat(2000)).run()
        // Getting the result of an empty task submitted to the same executor is how the test waits
        // for the queued write before reading the file.
        meta.executors.b.c.submit {}.get()
        // The 2000-char id is expected to be cut to 1024 chars.
        assertEquals("u".repeat(1024), meta.store.readText())
        assertFalse(meta.currentValue.isMarked)
        meta.store.delete()
        // 1500 chars cut to the same 1024 chars already held, so no write is expected and the
        // deleted file stays absent.
        K_2(core, 16, "u".repeat(1500)).run()
        meta.executors.b.c.submit {}.get()
        assertFalse(meta.store.exists())
    }

    @Test fun writesOnDemandReport() {
        // Counters d and f are set to 3 and 1, which the report must show as the strings "3" and
        // "1".
        val counters = t_2(0)
        (counters.d as AtomicInteger).set(3)
        (counters.f as AtomicInteger).set(1)
        // Before o is set, the run is expected to write no report, leaving only the start file in
        // s1.
        controller.c("s1", false)
        K_2(s_2(controller, counters), 17, FlutterError("boom")).run()
        assertEquals(1, File(dir, "s1").list()!!.size)
        controller.o = settings(null)
        K_2(s_2(controller, counters), 17, FlutterError("boom")).run()
        assertTrue(logged("settingsProvider not set"))
        // The report is the one file in s1 other than start.
        val report = JSONObject(File(dir, "s1").listFiles()!!.single { it.name != "start" }.readText())
        assertEquals("boom", report.getString("message"))
        assertEquals(Thread.currentThread().name, report.getString("thread"))
        val keys = report.getJSONObject("internalKeys")
        assertEquals("3", keys.getString("com.crashlytics.on-demand.recorded-exceptions"))
        assertEquals("1", keys.getString("com.crashlytics.on-demand.dropped-exceptions"))
    }

    @Test fun trimsTrace() {
        val short = frames(1000)
        // 1000 frames are under the limit and come back as the very same array, not a copy.
        assertSame(short, t_2(arrayOf(m3.a_2 { it })).g(short))
        // A 1300-frame strategy result is cut to 1024: the first 512 (m0 to m511) and the last
        // 512, which start at index 1300 - 512 = 788.
        val trimmed = t_2(arrayOf(m3.a_2 { it.copyOfRange(0, 1300) })).g(frames(1500))
        assertEquals(1024, trimmed.size)
        assertEquals("m511", trimmed[511].methodName)
        assertEquals("m788", trimmed[512].methodName)
        // A 1000-frame strategy result is under the limit and is kept whole.
        assertEquals(1000, t_2(arrayOf(m3.a_2 { it.copyOfRange(0, 1000) })).g(frames(1500)).size)
    }

    @Test fun snapshotsKeys() {
        val map = hashMapOf<Any?, Any?>("a" to 1)
        val snapshot = t_2("keys", 0, map).n()
        // Changing the map after n() must not reach the snapshot, so the snapshot's keys are a
        // copy.
        map["b"] = 2
        assertEquals("keys", snapshot.name)
        assertEquals(mapOf("a" to 1), snapshot.keys)
        // A null map gives an empty key map.
        assertTrue(t_2("none", 0, null).n().keys.isEmpty())
    }

    @Test fun createsMarker() {
        val marker = t_2("crash_marker", 0, k3.c_2(dir))
        marker.o()
        // A second call on an existing marker must not throw.
        marker.o()
        assertTrue(File(dir, "crash_marker").exists())
        // Creating a marker in a missing folder is expected to log an error rather than throw.
        t_2("crash_marker", 0, k3.c_2(File(dir, "missing"))).o()
        assertTrue(logged("Error creating marker: crash_marker"))
    }

    @Test fun fetchesSettings() {
        // Port 0 lets the system pick a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/settings") { ex ->
            val body = """{"cache_duration":60}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val ctrl = settings("http://127.0.0.1:${server.address.port}/settings")
            // The task returned by u is expected to be done already when u returns.
            assertTrue(t_2(Workers(), 0, ctrl).u(null).isDone)
            val current = ctrl.h.get()!!
            assertSame(current, (ctrl.i.get() as R2.h).a.get())
            // The cached file's expires_at must equal c of the loaded settings.
            assertEquals(current.c, JSONObject(ctrl.e.d.readText()).getLong("expires_at"))
            val prefs = ctx.getSharedPreferences("com.google.firebase.crashlytics", 0)
            assertEquals("inst-1", prefs.getString("existing_instance_identifier", null))
        } finally {
            server.stop(0)
        }
        // With no URL, the test expects no cache file, a null h and a future in i that never
        // completes.
        val none = settings(null)
        none.e.d.delete()
        t_2(Workers(), 0, none).u(null)
        assertFalse(none.e.d.exists())
        assertNull(none.h.get())
        assertFalse((none.i.get() as R2.h).a.isDone)
    }
}
