/*
 * Tests that run K_2 and t_2 cases against the Robolectric application and check what they leave
 * in files, SharedPreferences, a channel, the events database, log output or the objects they
 * return. Delayed work is driven by advancing the main looper clock by hand. A blocking channel
 * send is run on a separate thread so the receiver can free space.
 */
package jobs

import android.os.Looper
import androidx.camera.core.impl.K_2
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.gms.internal.mlkit_vision_barcode.e0_2
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.firebase.crashlytics.internal.common.t_2
import com.google.firebase.perf.config.v_2
import com.google.firebase.remoteconfig.a_2
import com.rudderstack.android.sdk.core.*
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import shared.SessionState

@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    /**
     * One application context serves as the files dir, preferences source and database context for
     * every test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test fun profileInstallRunsAfterFiveToSixSeconds() {
        val record = File(app.filesDir, "profileinstaller_record")
        // Case 8 only schedules the install on the main looper; the record must be missing at 4999
        // ms and present by 5999 ms.
        K_2(ProfileInstallerInitializer(), 8, app).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertFalse(record.exists())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(record.exists())
    }

    @Test fun perfPrefsOpenedOnce() {
        val config = v_2()
        // With no context, case 18 opens nothing and a stays null.
        K_2(config, 18, null).run()
        assertNull(config.a)
        K_2(config, 18, app).run()
        val prefs = config.a!!
        // A third run keeps the first SharedPreferences instance rather than replacing it.
        K_2(config, 18, app).run()
        assertSame(prefs, config.a)
        // A value written through config.a must read back from "FirebasePerfSharedPrefs" in mode
        // 0, which shows which file a opens.
        prefs.edit().putInt("x", 1).commit()
        assertEquals(1, app.getSharedPreferences("FirebasePerfSharedPrefs", 0).getInt("x", 0))
    }

    @Test fun configUpdateSentWaitingWhileFull() {
        // With capacity 1, the first send fits in the buffer, while the second must suspend until
        // a receive frees space; that is why it runs on its own thread.
        val channel = Channel<Any?>(1)
        val first = a_2(setOf("a"))
        val second = a_2(setOf("b"))
        K_2(channel, 19, first).run()
        Thread { K_2(channel, 19, second).run() }.start()
        runBlocking {
            assertSame(first, channel.receive())
            assertSame(second, channel.receive())
        }
    }

    @Test fun eventStoredOrRefused() {
        val config = RudderConfig(true)
        val session = SessionState(7L, true)
        val db = DbManager(app)
        val repo = h(ContextManager(session, config), db, config)
        // Reads every stored message column, in cursor order.
        fun stored() = db.readableDatabase.rawQuery("SELECT message FROM events", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // While repo.m is false, case 20 drops the event and writes nothing.
        K_2(repo, 20, u_2("Order", mapOf("n" to 1))).run()
        assertTrue(stored().isEmpty())
        repo.m = true
        K_2(repo, 20, u_2("Order", mapOf("n" to 1))).run()
        // A stored event carries the session id 7 and sessionStart true, and storing it clears the
        // session's start flag and sets lastActive.
        val json = JSONObject(stored().single())
        assertEquals("Order", json.getString("event"))
        assertEquals(7L, json.getLong("sessionId"))
        assertTrue(json.getBoolean("sessionStart") && json.has("messageId") && json.has("timestamp"))
        assertFalse(session.start)
        assertTrue(session.lastActive > 0)
        // An event with a 65536-character property is refused with a "exceeds the maximum" log
        // under RudderSDK, so only one row remains.
        K_2(repo, 20, u_2("Big", mapOf("s" to "x".repeat(65536)))).run()
        assertEquals(1, stored().size)
        assertTrue(ShadowLog.getLogsForTag("RudderSDK").any { it.msg.contains("exceeds the maximum") })
    }

    @Test fun eventRecordBytes() {
        val writer = t_2(9)
        val bytes = writer.q(f1.a_2("ab", null, 1L, 2L, byteArrayOf(1, 2, 3, 4)))
        // Expected layout of 24 bytes: "ab" (2) plus a 0 byte, nothing for the null string plus a
        // 0 byte, two big-endian longs (16) and the 4 payload bytes.
        val expected = ByteBuffer.allocate(24).put("ab".toByteArray()).put(0).put(0).putLong(1L).putLong(2L)
            .put(byteArrayOf(1, 2, 3, 4)).array()
        assertArrayEquals(expected, bytes)
        // A second string "c" adds exactly one byte, giving 25, so each string is followed by a 0
        // byte and a null one writes only that 0.
        assertEquals(25, writer.q(f1.a_2("ab", "c", 1L, 2L, byteArrayOf(1, 2, 3, 4))).size)
    }

    @Test fun providersBuildTheirObjects() {
        val info = com.google.firebase.sessions.b_2()
        val context = Dispatchers.IO
        // t_2(x, n, y).get() builds the object for case n, and the built object must keep the very
        // instances it was given.
        val fetcher = t_2(U3.c_2(info), 3, P3.c_2(context)).get() as com.google.firebase.sessions.settings.d_2
        assertTrue(fetcher.a === info && fetcher.b === context)
        val factory = f2.d_2()
        val registry = t_2(e.a_2(app), 11, f2.e_2(factory)).get() as f2.f_2
        assertTrue(registry.a === app && registry.b === factory)
        val schema = l2.j_2()
        val packageName = e5.a_2()
        val store = t_2(f2.e_2(schema), 5, packageName).get() as l2.h
        // store.c is not taken from the inputs but always set to l2.a_2.f.
        assertTrue(store.d === schema && store.e === packageName && store.c === l2.a_2.f)
    }

    @Test fun backendRegistry() {
        val registry = t_2(app, 17)
        // Case 17 maps the name "cct" to CctBackendFactory, and an unknown name gives null.
        assertTrue(registry.r("cct") is CctBackendFactory)
        val names = registry.f
        assertNull(registry.r("unknown"))
        // The name map f is built once and returned again after a failed lookup.
        assertSame(names, registry.f)
        assertEquals(mapOf("cct" to CctBackendFactory::class.java.name), names)
    }

    @Test fun componentReplaced() {
        val registry = t_2(null, 20)
        val second = e0_2()
        // Both e0_2 instances register under the h0 class key, so the later one replaces the
        // earlier.
        registry.w(e0_2())
        registry.w(second)
        assertEquals(mapOf(h0::class.java to second), registry.f)
    }
}
