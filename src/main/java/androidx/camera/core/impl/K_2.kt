/*
 * Bundles many unrelated deferred jobs into one Runnable. The integer c picks which job run()
 * performs, and the untyped d and f carry that job's two arguments, cast to the types that branch
 * expects. The jobs include camera surface cleanup, lifecycle source registration, media playback
 * updates, profile install scheduling, window layout forwarding, Firebase and analytics work, and
 * replies to barcode scanner calls. The three fields are fixed at construction, so each instance
 * always repeats the same job on whatever thread runs it. Pairing c with d or f values of the
 * wrong types ends in a ClassCastException at the first cast.
 */
package androidx.camera.core.impl

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.profileinstaller.ProfileInstallerInitializer
import callbacks.BoundCallback
import channels.EventEmitter
import channels.ResultCallback
import com.google.android.gms.internal.mlkit_vision_common.M2_2
import com.google.android.gms.internal.mlkit_vision_common.b4_2
import components.LazyValueSet
import components.OneShotProvider
import dev.steenbakker.mobile_scanner.AlreadyStarted
import dev.steenbakker.mobile_scanner.CameraError
import dev.steenbakker.mobile_scanner.NoCamera
import events.Event
import events.EventHandler
import helpers.ListConsumer
import helpers.TextLimits
import inject.ProviderHandler
import inject.ValueProvider
import io.flutter.embedding.engine.systemchannels.PlatformChannel
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import linkedmap.LinkedEntry
import loading.LoadTask
import playback.InfoUpdate
import playerutil.PlayerUtil
import scanner.StartResult
import shared.PendingTask
import state.ValueHolder
import v4.EventSerializer

/**
 * d and f are read only through the casts in run() and in the private helpers, so their types are
 * whatever the branch chosen by c requires.
 */
class K_2(
    @JvmField val d: Any?,
    @JvmField val c: Int,
    @JvmField val f: Any?,
) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                val surface = d as L_2
                val stackTrace = f as String?

                try {
                    // calling get() to make sure termination was successful
                    surface.e.get();
                    // Runs only if get() returned normally, and passes the counter n after
                    // decrementing it together with the current value of m.
                    surface.e("Surface terminated", L_2.n.decrementAndGet(),
                                    L_2.m.get());
                } catch (e1: Exception) {
                    M2_2.c("DeferrableSurface",
                                            "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace");

                    // Reads c and b under surface.a's lock so the message shows one consistent
                    // state, and rethrows with the original exception as the cause.
                    synchronized(surface.a){
                        val message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",surface , surface.c , surface.b);
                        throw IllegalArgumentException(message, e1);
                    }
                }
            }
            1 -> {
                val mediator = d as androidx.camera.core.impl.utils.e_2
                // The observer is created fresh on every run, so the identity check further down
                // compares against this new instance.
                val callback = BoundCallback(mediator, 1)
                val observer = io.flutter.plugins.firebase.messaging.g_2(callback, 2)
                val source = f as androidx.lifecycle.P_2?
                if (source == null) {
                    throw NullPointerException("source cannot be null")
                }

                val newSource = androidx.lifecycle.N_2(source, observer)
                val sources = mediator.l;
                // The code below behaves like a put-if-absent on a doubly linked map: a present
                // key keeps its old value, and a new key is linked after end. For example, in an
                // empty map the new entry becomes both start and end, and size goes from 0 to 1.
                val entry = sources.getEntry(source);

                // Appends the source to the linked map unless it is already present.
                var existing: Any? = null;
                if(entry!=null){
                    existing=entry.value
                }else{
                    val newEntry = LinkedEntry(source, newSource)
                    sources.size++;
                    val last = sources.end;
                    if(last==null){
                        sources.start = newEntry;
                        sources.end = newEntry;
                    }else{
                        last.next = newEntry;
                        newEntry.previous=last;
                        sources.end=newEntry
                    }
                }
                val existingSource = existing as androidx.lifecycle.N_2?
                if(existingSource!=null && existingSource.d!==observer){
                    throw IllegalArgumentException("This source was already added with the different observer");
                }
                // The new wrapper is passed to source.f only when the source was not already
                // present and mediator.c is positive.
                if(existingSource==null && mediator.c>0){
                    source.f(newSource);
                }
            }

            2 -> {
                val task = d as PendingTask
                val latch = f as CountDownLatch

                    try {
                        // An exception from the task still propagates to the caller after the
                        // latch is released.
                        task.run()
                    } finally {
                        // Release waiters even when the task fails.
                        latch.countDown()
                    }
            }

            3 -> {
                val container = d as ViewGroup
                val fragment = f as androidx.fragment.app.f_2
                container.endViewTransition(null)
                val state = fragment.b
                // Always fails after ending the transition.
                throw NullPointerException()
            }
            4->{
                val dispatcher = d as androidx.lifecycle.j_2
                val runnable = f as Runnable;
              // Throws if the queue refuses the runnable, and dispatcher.a() runs only after a
              // successful offer.
              if( !dispatcher.d.offer(runnable) ) {
                  throw IllegalStateException("cannot enqueue any more runnables");
              }
                dispatcher.a();

            }
            5->{

                val player = d as androidx.media3.exoplayer.B_2
                val update = f as InfoUpdate
                // K0 counts outstanding operation acks, and the update is applied only once it
                // reaches zero. For example, K0 = 2 with one ack gives 1 and nothing is applied; a
                // second update with one ack gives 0 and applies it.
                player.K0 -= update.operationAcks
                val isTimelineChanged = player.K0 == 0
                // Discontinuity info builds up across updates: L0 keeps the latest reason and M0_3
                // stays set until the update that brings K0 to zero.
                if (update.hasDiscontinuity) {
                    player.L0 = update.discontinuityReason
                    player.M0_3 = true
                }
                if (isTimelineChanged) {
                    val newTimeline = update.playbackInfo.a
                    // Reset the masked position when the timeline becomes empty.
                    if (!player.i1.a.p() && newTimeline.p()) {
                        player.j1 = -1
                        player.k1 = 0L
                    }
                    if (!newTimeline.p()) {
                        val newTimelineWindows = (newTimeline as androidx.media3.exoplayer.c0_2).h
                        // The new timeline's window list must match v0 in length, because the
                        // entries are copied across index by index.
                        PlayerUtil.checkState(newTimelineWindows.size == player.v0.size)
                        for (i in newTimelineWindows.indices) {
                            player.v0[i].b = newTimelineWindows[i]
                        }
                    }
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs: Long
                    if (player.M0_3) {
                        // A pending discontinuity is reported as a position change only if the
                        // period id or position differ from i1's current ones.
                        if (update.playbackInfo.b == player.i1.b && update.playbackInfo.d == player.i1.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            discontinuityWindowStartPositionUs =
                                if (newTimeline.p() || update.playbackInfo.b.isAd()) {
                                    update.playbackInfo.d
                                } else {
                                    val newPeriodId = update.playbackInfo.b
                                    val newPeriodPositionUs = update.playbackInfo.d
                                    // g fills k0 for the new period, and k0.e is added to turn the
                                    // period position into a window-relative one.
                                    newTimeline.g(newPeriodId.periodUid, player.k0)
                                    newPeriodPositionUs + player.k0.e
                                }
                        } else {
                            discontinuityWindowStartPositionUs = -9223372036854775807L
                        }
                    } else {
                        positionDiscontinuity = false
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                    }
                    // Clears the pending flag so the next batch of updates starts fresh.
                    player.M0_3 = false
                    player.h0(
                        update.playbackInfo,
                        1,
                        positionDiscontinuity,
                        player.L0,
                        discontinuityWindowStartPositionUs,
                        -1
                    )
                }
            }    6->{
                    deliverMessage()
            }
            7->{
                val holder = (d as androidx.media3.exoplayer.hls.q_2).f
                val chunk = f as androidx.media3.exoplayer.hls.j_2
                // Looks up the load task registered under the chunk's key Z and cancels it,
                // allowing an interrupt.
                val loadTask = (holder.delegate as androidx.media3.exoplayer.hls.k_2).d.g.get(chunk.Z) as LoadTask
                loadTask.cancel(true)
            }
            8->{
                d as ProfileInstallerInitializer
                // From API 28 the handler comes from g_2.a; on older versions it is a plain
                // Handler. Either way it is bound to the main looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    androidx.profileinstaller.g_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // Delay is 5000 plus nextInt(1000), which is 5000 to 5999 ms.
                handler.postDelayed(androidx.profileinstaller.d_2( f as Context?, 0),  (5000 + Random().nextInt(1000)).toLong() );
            }
            9->{
                val sidecar = d as androidx.window.layout.adapter.sidecar.g_2
                val layoutInfo = f as androidx.window.layout.i_2
                // Forwards the layout info unchanged to the consumer held in c.
                sidecar.c.accept(layoutInfo)
            }
            10->{
                provide()
            }
            11->{
                addProvider();
            }
            12->{
             // d is a map entry, and only its key is used, as the handler that receives the event
             // in f.
             val handler = (d as Map.Entry<*,*>).key as EventHandler;
                handler.handle(f as Event?);

            }
            13->{
                val threadConfig = d as com.google.firebase.concurrent.a_2
                // Priority and the optional strict-mode policy are applied to the current thread
                // before the wrapped runnable runs on it. A null policy leaves the existing policy
                // in place.
                android.os.Process.setThreadPriority(threadConfig.c);
                    val policy = threadConfig.d;
                    if(policy!=null){
                        android.os.StrictMode.setThreadPolicy(policy);
                    }
                (f as Runnable).run()
            }
            14-> {
                val callable = d as Callable<*>
                val completer = (f as androidx.profileinstaller.a_2).d as com.google.firebase.concurrent.h

                try {
                    // Completes with the callable's result, or with any Exception it throws.
                    // Errors that are not Exceptions are not caught here.
                    completer.k(callable.call())
                } catch (e: Exception) {
                    completer.l(e)
                }
            }
            15->{

                (d as com.google.firebase.crashlytics.internal.common.n_2).c(f as String?,false)
            }
            16->{

              setUserId()
            }
            17->{
                val session = d as com.google.firebase.crashlytics.internal.common.s_2
                val controller = session.h;
                val counters = session.c
                // Both counters are written as decimal strings before the exception is handed on.
                controller.i("com.crashlytics.on-demand.recorded-exceptions", (counters.d as AtomicInteger).get().toString());
                controller.i("com.crashlytics.on-demand.dropped-exceptions", (counters.f as AtomicInteger).get().toString());

                val settingsProvider = controller.o
                // If no settings provider is set, the error in f is not passed to g and only a
                // warning is logged.
                if (settingsProvider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null)
                } else {
                    controller.g(settingsProvider, Thread.currentThread(), f as FlutterError?, true)
                }
            }
            18->{
                val perfConfig=d as com.google.firebase.perf.config.v_2
                val context=f as Context?
                if( perfConfig.a == null && context != null) {
                    perfConfig.a=context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
            }
            19->{
                val configUpdate = f as com.google.firebase.remoteconfig.a_2?
                (d as SendChannel<Any?>).trySendBlocking(configUpdate)
            }
            20->{
                val repository = d as com.rudderstack.android.sdk.core.h
              val  message = f as com.rudderstack.android.sdk.core.u_2

             try{
                   // When repository.m is false, the message is dropped without any logging.
                   if(repository.m){
                             val formattedMessage = "EventRepository: processMessage: eventName: " + message.b()
                                  b4_2.a(formattedMessage);
                                  com.rudderstack.android.sdk.core.h.a(message);

                                  val contextManager = repository.k;
                                  val sessionState = contextManager.a
                                  // The session state is attached only when it has an id, and
                                  // update() is called only when contextManager.c() returns true.
                                  if (sessionState.id != null) message.l(sessionState)

                                  if (contextManager.c()) contextManager.a.update()

                                  val eventJson = EventSerializer.serialize(message);
                                  if (eventJson == null) {
                                      b4_2.b("EventRepository: processMessage: eventJson is null after serialization")
                                  } else if (com.rudderstack.android.sdk.core.util.a_2.h(eventJson) > 65536) {
                                      b4_2.b(
                                          "EventRepository: processMessage: Event size exceeds the maximum permitted event size(65536)"
                                      )
                                  } else {
                                      b4_2.e("EventRepository: processMessage: message: ".plus(eventJson))
                                      val storePayload = com.rudderstack.android.sdk.core.f_2(message, repository.o)
                                      // Only events that pass both checks are handed to d.g
                                      // together with a payload built from the message and
                                      // repository.o.
                                      repository.d.g(eventJson, storePayload)
                                  }
                              }
             }catch ( e: Exception) {
                 // Any Exception in processing is logged by its message and not rethrown, so one
                 // bad event does not stop the runnable's caller.
                 b4_2.b(e.message)
            }

            }
            21->{
                val emitter= (d as com.google.firebase.crashlytics.internal.common.t_2).d as EventEmitter?;
                // Events are dropped silently when no emitter is attached.
                if(emitter!=null)   {
                    emitter.emit(f);
                 }

            }
            22->{
                val emitter= (d as com.google.firebase.crashlytics.internal.common.t_2).d as EventEmitter?;
                if(emitter!=null)   {
                    emitter.emitError("MOBILE_SCANNER_BARCODE_ERROR", f as String?, null);
                }
            }
            23->{
                val emitter = (d as dev.steenbakker.mobile_scanner.a_2).c
                if(emitter!=null) {
                    emitter.emit(com.google.android.gms.internal.mlkit_vision_common.q_2.a(f as PlatformChannel.DeviceOrientation?))
                }
            }
            24->{
                val scanner = d as dev.steenbakker.mobile_scanner.k_2
                // The pending result in w is answered at most once. w is cleared even when it was
                // already null, so a later reply is a no-op.
                val result = scanner.w;
                if(result != null){
                    result.error(
                        "MOBILE_SCANNER_BARCODE_ERROR", f as String?,null
                    );
                }
                scanner.w = null;
            }
            25->{

                val result = f as StartResult
                // Builds the reply map, with width and height nested under "size"; all other
                // values sit at the top level.
                val map: Map<String, Any?> = mapOf(
                    Pair("textureId",result.textureId),
                    Pair( "size", mapOf(
                  Pair(
                      "width",  result.width),
                    Pair("height",result.height) )),
                    Pair("naturalDeviceOrientation",result.naturalDeviceOrientation),
                    Pair("handlesCropAndRotation",result.handlesCropAndRotation),
                    Pair("sensorOrientation",result.sensorOrientation),
                    Pair("currentTorchState",result.currentTorchState),
                    Pair("numberOfCameras",result.numberOfCameras),
                    Pair("cameraDirection",result.cameraDirection)
                )
                (d as ResultCallback).success(map);
            }
            26->{
                val e = d as Exception;
                // The exception's class selects the error code, and any type not listed falls
                // through to the generic code.
                if (e is AlreadyStarted){
                    (f as ResultCallback).error(
                            "MOBILE_SCANNER_ALREADY_STARTED_ERROR",
                            "The scanner was already started.",
                            null
                        )
                }else if(e is CameraError){
                    (f as ResultCallback).error(
                            "MOBILE_SCANNER_CAMERA_ERROR",
                            "An error occurred when opening the camera.",
                            null
                        )
                }else if(e is NoCamera){
                    (f as ResultCallback).error(
                            "MOBILE_SCANNER_NO_CAMERA_ERROR",
                            "No cameras available.",
                            null
                        )
                }else{
                    (f as ResultCallback).error(
                            "MOBILE_SCANNER_GENERIC_ERROR",
                            "An unknown error occurred.",
                            null
                        )
                }



            }
            27->{
              val   scanner = d as dev.steenbakker.mobile_scanner.k_2
                val result = scanner.w;
                // Answers the pending call with the barcode list in f, which may be null, then
                // clears w the same way as the error branch.
                if(result != null){
                    result.success(mapOf(
                        Pair("name","barcode"),
                        Pair("data",f as List<*>?)
                    ));
                }
                scanner.w = null;
            }
            28->{
                val torchTask=f as Runnable
                val manager = d as com.google.mlkit.common.sdkinternal.n_2
                // manager.a() runs whether the task in f completes or throws.
                try {
                    torchTask.run();
                } finally {
                    manager.a();
                }
            }
            else->{
                // Reached for any c outside 0 to 28, including negative values, and passes
                // holder.name and the list in f to the consumer held in target.
                val holder = d as ValueHolder
                (holder.target as ListConsumer).consume(
                    holder.name as String?,
                    f as List<*>?
                );
            }

        }
    }
    /**
     * Passes the message's d and e to message.a.b, then marks the message with b(true) even if
     * delivery throws. An ExoPlaybackException is logged and rethrown wrapped in a
     * RuntimeException.
     */
    private fun deliverMessage(){

        val message = f as androidx.media3.exoplayer.b0_2
        d as androidx.media3.exoplayer.G_2
        try {
            synchronized (message) {}
            try {
                message.a.b(message.d, message.e);
            } finally {
                message.b(true);
            }
        } catch (e : ExoPlaybackException) {

            PlayerUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw RuntimeException(e)
        }

    }
    /**
     * Installs the provider in f into a OneShotProvider whose delegate is still EMPTY. Under the
     * provider's lock it swaps in the delegate and takes the waiting handler. The handler is then
     * called outside the lock, so the handler's work does not hold the provider's monitor.
     */
    private fun provide(){

        val provider = d as OneShotProvider
        val newProvider = f as ValueProvider

        if(provider.delegate !== OneShotProvider.EMPTY){
            throw IllegalStateException("provide() can be called only once.");
        }

        val pendingHandler: ProviderHandler?

        synchronized(provider ){
            pendingHandler = provider.handler
            provider.handler = null
            provider.delegate = newProvider
        }

        pendingHandler!!.handle(newProvider);
    }  

    /**
     * Under the set's lock: while values is null the provider is queued in pendingProviders; once
     * values exists, get() is called immediately and its result is added. Holding the lock keeps a
     * provider from slipping between the two cases.
     */
    private fun addProvider(){
        val valueSet = d as LazyValueSet
        val provider = f as ValueProvider

        synchronized(valueSet) {
            val values = valueSet.values

            if (values == null) {
                valueSet.pendingProviders.add(provider)
            } else {
                values.add(provider.get())
            }
        }

    }

    /**
     * Stores the string in f, truncated with TextLimits.truncate to a limit of 1024, into
     * holder.currentValue. It returns early when the truncated text equals the stored reference,
     * so an unchanged value schedules no work. Otherwise it sets the value with mark true and
     * posts an a_2 job built from the holder to executors.b.
     */
    private fun setUserId(){
        val session = d as com.google.firebase.crashlytics.internal.common.s_2
        val stackTrace=f as String?
        val holder = session.h.d
         val CUSTOM_ATTRIBUTE_LIMIT = 1024;
        val truncated = TextLimits.truncate( CUSTOM_ATTRIBUTE_LIMIT, stackTrace);
        synchronized(holder.currentValue){

            // The comparison uses Kotlin ==, so it checks equal content, and two nulls count as
            // equal.
            if(truncated == holder.currentValue.reference as String?){
                return;
            }
            holder.currentValue.set(truncated, true);
        }

        holder.executors.b.a(androidx.window.layout.adapter.extensions.a_2(holder, 4));
    }


}
