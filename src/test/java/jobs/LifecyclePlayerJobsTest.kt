/*
 * Tests that build a K_2 from a target object, a case number and an argument, run it once, and
 * then check the side effects that case leaves. The effects checked are counters, linked entries,
 * latches, queues, held player state, cancelled futures, callbacks, thread settings and semaphore
 * permits. Each call makes a new K_2, so no state carries over between runs except what lives on
 * the objects the test holds. Failure paths are checked too, since several cases must throw yet
 * still finish their cleanup.
 */
package jobs

import android.os.Process
import android.os.StrictMode
import android.widget.FrameLayout
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.L_2
import androidx.media3.common.Period
import androidx.media3.exoplayer.*
import androidx.media3.exoplayer.hls.*
import com.google.firebase.concurrent.h
import components.*
import inject.ValueProvider
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.media3.common.K_2 as Timeline

@RunWith(RobolectricTestRunner::class)
class LifecyclePlayerJobsTest {
    /**
     * Every call builds a new K_2, and the case number c selects what is done to d with f.
     */
    private fun run(d: Any?, c: Int, f: Any?) = K_2(d, c, f).run()
    /**
     * Returns the thrown exception so that callers can inspect its message or cause; assertThrows
     * fails if nothing is thrown or the exception is not a T.
     */
    private inline fun <reified T : Throwable> fails(d: Any?, c: Int, f: Any?) = assertThrows(T::class.java) { run(d, c, f) }

    @Test fun surfaceTermination() {
        // L_2.n is a static counter; starting it at 2 lets the completed-future run be seen as a
        // drop of exactly one, to 1.
        L_2.n.set(2)
        run(L_2(CompletableFuture.completedFuture(null)), 0, "trace")
        assertEquals(1, L_2.n.get())
        // A failed future makes case 0 throw instead, and the message must carry the closed flag
        // and use count in this bracketed form; it is matched as a substring, so surrounding text
        // may vary.
        val e = fails<IllegalArgumentException>(L_2(CompletableFuture.failedFuture<Any>(Exception())), 0, "trace")
        assertTrue(e.message!!.contains("[closed: false, use_count: 0]"))
    }

    @Test fun mediatorAddSource() {
        val m = androidx.camera.core.impl.utils.e_2().apply { c = 1 }
        val s1 = androidx.lifecycle.P_2(); val s2 = androidx.lifecycle.P_2()
        // With c at 1 the first source gets the new entry's observer attached at once; with c
        // reset to 0 the second source is only linked in, so s2 keeps no observers.
        run(m, 1, s1); m.c = 0; run(m, 1, s2)
        // m.l is a doubly linked map in insertion order, so s1 is at start and s2 at end, and they
        // point at each other.
        val a = m.l.start!!; val b = m.l.end!!
        assertEquals(2, m.l.size)
        assertTrue(a.key === s1 && b.key === s2 && a.next === b && b.previous === a)
        assertEquals(setOf(a.value), s1.observers); assertTrue(s2.observers.isEmpty())
        // Adding a source that is already present is refused with IllegalArgumentException.
        fails<IllegalArgumentException>(m, 1, s1)
    }

    @Test fun latchCountedDownOnThrow() {
        // The task's exception must still escape case 2, but the latch has to be counted down
        // first, leaving 0.
        val latch = CountDownLatch(1); fails<IllegalStateException>(shared.PendingTask { throw IllegalStateException() }, 2, latch)
        assertEquals(0, latch.count)
    }

    @Test fun fragmentTransition() {
        // With an f_2 made by its no-argument constructor, case 3 ends in a NullPointerException,
        // and the test pins only that outcome.
        fails<NullPointerException>(FrameLayout(RuntimeEnvironment.getApplication()), 3, androidx.fragment.app.f_2())
    }

    @Test fun queueRuns() {
        val q = androidx.lifecycle.j_2(); var ran = false
        // Case 4 runs the given runnable and leaves q.d empty.
        run(q, 4, Runnable { ran = true }); assertTrue(ran && q.d.isEmpty())
    }

    @Test fun playbackInfoUpdate() {
        val t0 = Timeline(listOf(Period("p0"))); val t1 = Timeline(listOf(Period("p1", 500_000))); val c1 = c0_2(listOf(t1))
        val p = B_2(Y_2(c0_2(listOf(t0)), PeriodId("p0"), 0, 0), listOf(A_2(t0)))
        // upd sets K0 to 1 before an update with count 1, so every call through it brings K0 to
        // zero and is applied.
        fun upd(info: Y_2, disc: Boolean = true) { p.K0 = 1; run(p, 5, playback.InfoUpdate(info, 1, disc, 4)) }
        // K0 3 minus this update's 2 leaves 1, so the update is not applied: i1 and v0 keep p0 and
        // t0, while its discontinuity is held in M0_3 and 4 goes to L0.
        p.K0 = 3; run(p, 5, playback.InfoUpdate(Y_2(c1, PeriodId("p1"), 2_000_000, 0), 2, true, 4))
        assertTrue(p.K0 == 1 && p.L0 == 4 && p.M0_3 && p.i1.b.periodUid == "p0" && p.v0[0].b === t0)
        val info = Y_2(c1, PeriodId("p1"), 2_000_000, 0)
        // This update takes K0 from 1 to 0, so it is applied: i1 and v0's timeline are replaced,
        // the held M0_3 becomes discontinuity and is cleared, and the start becomes 2_000_000 plus
        // p1's 500_000, which is 2_500_000.
        run(p, 5, playback.InfoUpdate(info, 1))
        assertTrue(p.i1 === info && p.v0[0].b === t1 && p.discontinuity && !p.M0_3 && p.discontinuityStartUs == 2_500_000L)
        // With the second PeriodId value set, the position 7 is used as is, with no 500_000 added.
        upd(Y_2(c1, PeriodId("p1", 0), 7, 0)); assertEquals(7L, p.discontinuityStartUs)
        // At position 0 in that same period, no discontinuity is set even though disc is true.
        upd(Y_2(c1, PeriodId("p1", 0), 0, 0)); assertFalse(p.discontinuity)
        upd(Y_2(c1, PeriodId("p1"), 3, 0), disc = false); assertFalse(p.discontinuity)
        // A period uid the empty timeline lacks resets j1 to -1 and k1 to 0, yet position 9 is
        // still taken as the start.
        p.j1 = 3; p.k1 = 5; upd(Y_2(Timeline(emptyList()), PeriodId("x"), 9, 0))
        assertTrue(p.j1 == -1 && p.k1 == 0L && p.discontinuityStartUs == 9L)
        // Two timelines against the single A_2 holder in v0 make case 5 throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { upd(Y_2(c0_2(listOf(t1, t1)), PeriodId("p1"), 0, 0)) }
    }

    @Test fun playerMessage() {
        var got: Any? = null
        // Case 6 hands the message's type 3 and payload "x" to its handler, then marks the message
        // processed.
        val ok = b0_2({ t, x -> got = listOf(t, x) }, 3, "x"); run(G_2(), 6, ok)
        assertTrue(got == listOf(3, "x") && ok.processed)
        val bad = b0_2({ _, _ -> throw ExoPlaybackException("boom") }, 3, null)
        // A handler's ExoPlaybackException comes out as the cause of a RuntimeException, and
        // processed is still set.
        assertTrue(fails<RuntimeException>(G_2(), 6, bad).cause is ExoPlaybackException && bad.processed)
    }

    @Test fun cancelsOnlyThatChunk() {
        val k = k_2(); val a = FutureTask { 1 }; val b = FutureTask { 2 }
        // k.d.g maps ids to load tasks, and case 7 with j_2(1) must cancel only the task stored
        // under 1.
        k.d.g[1] = loading.LoadTask(a); k.d.g[2] = loading.LoadTask(b); run(q_2(DelegateHolder(k)), 7, j_2(1))
        assertTrue(a.isCancelled && !b.isCancelled)
    }

    @Test fun layoutInfo() {
        var got: Any? = null; val info = androidx.window.layout.i_2(emptyList())
        // Case 9 passes the layout info to the callback as the same instance.
        run(androidx.window.layout.adapter.sidecar.g_2 { got = it }, 9, info); assertSame(info, got)
    }

    @Test fun oneShotProvider() {
        var got: ValueProvider? = null; val o = OneShotProvider { got = it }; val v = ValueProvider { 1 }
        // The first delivery stores the provider, passes it to the callback and clears handler; a
        // second delivery throws IllegalStateException.
        run(o, 10, v); assertTrue(got === v && o.delegate === v && o.handler == null)
        fails<IllegalStateException>(o, 10, v)
    }

    @Test fun lazySet() {
        val s = LazyValueSet(); val v = ValueProvider { "v" }
        // Until values holds a set, the provider is parked in pendingProviders; once values is
        // given a set, case 11 resolves the provider and adds "v" to it.
        run(s, 11, v); assertEquals(setOf(v), s.pendingProviders)
        s.values = mutableSetOf(); run(s, 11, v); assertEquals(setOf("v"), s.values)
    }

    @Test fun eventDispatch() {
        var got: Any? = null; val e = events.Event(String::class.java, "p")
        // Case 12 gets the handler from the map entry's key and passes it the same event object.
        run(mapOf(events.EventHandler { got = it } to 0).entries.first(), 12, e); assertSame(e, got)
    }

    @Test fun threadSettings() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().build(); var seen = ""
        // The runnable reads the priority and policy of the thread it runs on, so case 13 must
        // apply both, 10 and the disk-read policy, before running it.
        run(com.google.firebase.concurrent.a_2(10, policy), 13, Runnable {
            seen = "${Process.getThreadPriority(Process.myTid())} ${StrictMode.getThreadPolicy()}"
        })
        assertEquals("10 $policy", seen)
    }

    @Test fun callableCompletion() {
        // Case 14 completes h with the callable's result, 5, or completes it exceptionally when
        // the callable throws.
        val ok = h(); run(Callable { 5 }, 14, androidx.profileinstaller.a_2(ok, 0)); assertEquals(5, ok.get())
        val bad = h(); run(Callable { throw Exception("x") }, 14, androidx.profileinstaller.a_2(bad, 0))
        assertTrue(bad.isCompletedExceptionally)
    }

    @Test fun releasesAfterThrow() {
        // The test takes one permit first; case 28 must release it even though the runnable
        // throws, so 1 is available afterwards.
        val m = com.google.mlkit.common.sdkinternal.n_2(); m.b.acquire()
        fails<IllegalStateException>(m, 28, Runnable { throw IllegalStateException() })
        assertEquals(1, m.b.availablePermits())
    }

    @Test fun elseListConsumer() {
        var got: Any? = null
        // Case 99 passes the holder's stored "n" together with the list to the ListConsumer.
        run(state.ValueHolder(helpers.ListConsumer { n, l -> got = n to l }, "n"), 99, listOf(1))
        assertEquals("n" to listOf(1), got)
    }
}
