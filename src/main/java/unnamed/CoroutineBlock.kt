/*
 * Bundles many unrelated suspend blocks into one function object. A constructor stores up to four
 * captured values and a case index, and invoke casts those captures to whatever types the chosen
 * case needs, then runs that case against the receiver. The cases cover animations, shared-flow
 * sharing, text selection, a photo download, periodic polling, ping tests, VPN start-up and a
 * proxy health-check loop. Any index outside 0 to 16 falls through to the final branch. Cases 5
 * and 6 work together: for each distinct sharing command, case 6 builds a fresh case-5 block.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.VpnService
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import flare.client.app.data.SettingsManager
import flare.client.app.service.FlareVpnService
import flare.client.app.singbox.SingBoxManager
import flare.client.app.ui.MainViewModel
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * The meaning of each capture slot depends entirely on caseIndex, so passing a capture of the
 * wrong type only fails as a ClassCastException when invoke runs that case.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock : suspend (Any?) -> Any? {

    /**
     * The capture slots are never reassigned after construction, and any slot a constructor does
     * not set stays null.
     */
    private var capture1: Any? = null
    private var capture2: Any? = null
    private var capture3: Any? = null
    private val capture4: Any?
    private val caseIndex: Int

    // Sharing coroutine of a shared flow (case 6)
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        continuation: Continuation<*>?,
    ) {
        caseIndex = 6
        capture2 = started
        capture3 = upstream
        capture4 = shared
        capture1 = initialValue
    }

    /**
     * Fills only capture4, so this form suits cases that read nothing else. The continuation
     * argument is not stored.
     */
    constructor(capture4: Any?, continuation: Continuation<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capture4 = capture4
    }

    /**
     * Fills capture3 and capture4. Case 10 is built this way from case 11.
     */
    constructor(capture3: Any?, capture4: Any?, continuation: Continuation<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capture3 = capture3
        this.capture4 = capture4
    }

    /**
     * Fills capture2 through capture4 and leaves capture1 null.
     */
    constructor(capture2: Any?, capture3: Any?, capture4: Any?, continuation: Continuation<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
    }

    /**
     * Fills all four slots. Cases 1, 2, 3, 11 and 14 read capture1, so they need this form.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
    }

    /**
     * Casts use the slot layout of the constructor that built this instance. A mismatch between
     * constructor and caseIndex surfaces here as a cast failure.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The inner block never returns normally
                coroutineScope(
                    d9(
                        receiver as ba,
                        capture2 as Function1<Any?, Any?>,
                        capture3 as f9,
                        capture4 as bg1,
                        null,
                        0,
                    ) as suspend CoroutineScope.() -> Nothing
                )
            }
            1 -> {
                val animatable = capture2 as Animatable<Any?, AnimationVector>
                // Skips the animation when the requested value already equals the target, so the
                // listener is not called again for a repeated request.
                if (capture1 == animatable.targetValue) {
                    return Unit
                }
                // The spec and listener are read from State at this moment, so the latest values
                // are used rather than those current when the block was built.
                val spec = (capture3 as State<*>).value as AnimationSpec<Any?>
                animatable.animateTo(capture1, spec)
                // The listener gets the value at the point animateTo returns.
                val listener = (capture4 as State<*>).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.value)
                Unit
            }
            2 -> {
                // Counts the progress down from 1 to 0 over the notice's duration
                val spec = tween<Float>(
                    durationMillis = (capture1 as NoticeItem).notice.durationSeconds * 1000,
                    easing = df0.d,
                )
                // Each animation frame writes the progress into this state through
                // ProgressUpdater. For a notice lasting 3 seconds, the value falls from 1 to 0
                // over 3000 ms.
                val progress = capture3 as MutableState<*>
                animate(
                    1.0f,
                    0.0f,
                    animationSpec = spec,
                    block = ProgressUpdater(progress, 0) as (Float, Float) -> Unit,
                )
                // The capture2 callback runs after the countdown only while the capture4 flag is
                // false. When the flag is true at that moment, the callback is skipped.
                if (!((capture4 as State<*>).value as Boolean)) {
                    (capture2 as () -> Any?).invoke()
                }
                Unit
            }
            3 -> {
                val callback = capture1 as f00
                val session = capture2 as ScrollCaptureSession
                val rect = capture3 as Rect
                // The session rect is converted to IntRect for the call, and the returned IntRect
                // is converted back to an Android Rect for the consumer.
                val captured = f00.a(callback, session, IntRect(rect.left, rect.top, rect.right, rect.bottom)) as IntRect
                (capture4 as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            4 -> {
                val viewModel = capture2 as SettingsViewModel
                // Raises the downloading flag before any work starts. The finally block lowers it
                // whether the download succeeds, fails or throws.
                viewModel.setComposeIsDownloadingPhoto(true)
                delay(50L)
                try {
                    // The seed is a random integer from 1 to 1,000,000 inclusive. It goes into the
                    // request and, on success, is saved so the same photo can be identified later.
                    val seed = (1..1000000).random().toString()
                    val url = "https://loremflickr.com/1080/1920/" +
                        listOf("nature", "landscape", "city", "neon", "abstract", "architecture", "space").random() +
                        "?lock=" + seed
                    Log.d("FlareVPN", "Downloading photo with OkHttp3: " + url)
                    // The download runs on the IO dispatcher and reports success as a Boolean. Any
                    // exception it throws is caught below and shown as a generic error notice.
                    val downloaded = withContext(
                        Dispatchers.IO,
                        BackgroundTask(url, capture4 as PhotoCache, null, 2) as suspend CoroutineScope.() -> Boolean,
                    )
                    // The seed is stored in settings and the view model only when the download
                    // reports success, so a failed attempt leaves the previous seed in place.
                    if (downloaded) {
                        (capture3 as SettingsManager).photoSeed = seed
                        viewModel.setComposePhotoSeed(seed)
                        Log.d("FlareVPN", "Seed updated: " + seed)
                        Notifier.show(
                            NoticeType.SUCCESS,
                            "\u0424\u043e\u043d \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d",
                            3,
                        )
                    } else {
                        Notifier.show(
                            NoticeType.ERROR,
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0444\u043e\u0442\u043e. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442.",
                            3,
                        )
                    }
                } catch (e: Exception) {
                    Log.e("FlareVPN", "Download failed", e)
                    Notifier.show(
                        NoticeType.ERROR,
                        "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430",
                        3,
                    )
                } finally {
                    viewModel.setComposeIsDownloadingPhoto(false)
                }
                Unit
            }
            5 -> {
                // Reacts to one sharing command
                val shared = capture3 as MutableSharedFlow<Any?>
                // Ordinal 0 starts collecting upstream into the shared flow. Ordinal 1 does
                // nothing, because collectLatest in case 6 has already cancelled the previous
                // command's collection. Ordinal 2 either clears the replay cache or re-emits the
                // stored initial value.
                when ((receiver as SharingCommand).ordinal) {
                    0 -> (capture2 as Flow<Any?>).collect(shared)
                    1 -> {}
                    // The comparison is by identity against a marker. When the marker matches, the
                    // cache is emptied instead of being refilled.
                    2 -> if (capture4 === pi3.k) {
                        shared.resetReplayCache()
                    } else {
                        shared.tryEmit(capture4)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            6 -> {
                val upstream = capture3 as Flow<Any?>
                val shared = capture4 as MutableSharedFlow<Any?>
                val started = capture2 as SharingStarted
                // Eagerly starts collecting at once. Lazily waits for the first subscription and
                // then keeps collecting.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started === SharingStarted.Lazily) {
                    // Waits for the first subscriber before collecting
                    shared.subscriptionCount.first(pr0(2, null) as suspend (Int) -> Boolean)
                    upstream.collect(shared)
                } else {
                    // Any other strategy is driven by its own command flow. distinctUntilChanged
                    // drops repeated commands, and collectLatest cancels the running command's
                    // block before handling the next one.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(
                            CoroutineBlock(upstream, shared, capture1, null, 5) as suspend (SharingCommand) -> Unit
                        )
                }
                Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                // The scale starts at 1 and is shared with each per-frame callback, which may
                // change it.
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                while (true) {
                    val onFrame = qc(capture3 as MutableState<*>, capture4 as r51, scale, scope, 2)
                    // If the coroutine context holds the element checked here, the loop ends and
                    // the block returns null instead of scheduling another frame.
                    if (coroutineContext[of0.R] != null) {
                        g.n()
                        return null
                    }
                    lv0.x(coroutineContext).d(onFrame)
                    // When the scale has reached 0, the loop suspends until the awaited flow
                    // yields a matching value, so no frames are requested while the scale stays at
                    // zero.
                    if (scale.element == 0.0f) {
                        dz0.X(qa(scope, 26)).first(q51(2, null) as suspend (Any?) -> Boolean)
                    }
                }
            }
            8 -> {
                // Polls the server notice once an hour
                val application = capture3 as Application
                val scope = receiver as CoroutineScope
                // One SettingsManager is created per run of this block and reused for every hourly
                // check.
                val settingsManager = SettingsManager(application)
                while (scope.isActive) {
                    // A failed check is only logged, so one error does not end the polling loop.
                    try {
                        (capture4 as MainViewModel).checkNoticeFromServer(application, settingsManager)
                    } catch (e: Exception) {
                        Log.e("MainViewModel", "Error checking notice from server", e)
                    }
                    // 3,600,000 ms is 60 minutes. The loop condition is checked after each wait,
                    // so cancellation ends polling at the next wake-up or during the delay itself.
                    delay(3600000L)
                }
                Unit
            }
            9 -> {
                val target = capture3 as pt1
                val state = capture2 as xl2
                val scope = receiver as CoroutineScope
                val current = state.c
                val offset = state.i
                // When the current value differs from the target, a new block is started only if
                // there is a pending value. Otherwise this call does nothing.
                if (current.value != target) {
                    val pending = state.e
                    if (pending != null) {
                        bt1.a(state.l, rl2(pending, state, target, null))
                    }
                } else {
                    // The stored duration is divided by 1,000,000 before use. For example,
                    // 300,000,000 becomes 300.
                    val durationMillis = ((capture4 as v73).l.value as Number).toLong() / 1000000L
                    val start = offset.h()
                    // The tween length scales with the remaining offset. With an offset of 0.5 and
                    // a duration of 300, the animation from 0.5 down to 0 lasts 150 ms.
                    animate(
                        start,
                        0.0f,
                        animationSpec = tween((offset.h() * durationMillis).toInt()),
                        block = jo0(scope, state, target, 7) as (Float, Float) -> Unit,
                    )
                }
                Unit
            }
            10 -> {
                val owner = capture3 as c72
                // The mutex keeps concurrent callers from checking and replacing the cached
                // classifier at the same time. A cached classifier is reused only while it has not
                // been destroyed.
                val classifier = owner.e.withLock {
                    val cached = owner.f
                    if (cached != null && !cached.isDestroyed) {
                        cached
                    } else {
                        dz0.c0(300L, ul1(owner, null, 1)) as TextClassifier?
                    }
                }
                // The classifier obtained under the lock is passed on together with the capture4
                // function. The lock is already released at this point.
                dz0.c0(200L, o(classifier, capture4 as Function2<Any?, Any?, Any?>, null, 25))
            }
            11 -> {
                val endRange = capture3 as Ref.ObjectRef<*>
                val text = capture2 as Ref.ObjectRef<*>
                val selectableId = capture4 as Ref.LongRef
                val manager = capture1 as rn2
                val registry = manager.a
                val classifierOwner = manager.w
                // No classifier owner, empty text or a range that fails the h43.c check all yield
                // null, and no selection is changed.
                val range: h43? = if (classifierOwner == null) {
                    null
                } else {
                    val chars = text.element as CharSequence
                    val packed = (endRange.element as h43).a
                    if (chars.length == 0 || h43.c(packed)) {
                        null
                    } else {
                        // Classification runs in the owner's own context through a case-10 block.
                        // The result is cast back to a packed range.
                        withContext(
                            classifierOwner.a,
                            CoroutineBlock(
                                classifierOwner,
                                b72(chars, packed, classifierOwner, null),
                                null,
                                10,
                            ) as suspend CoroutineScope.() -> Any?,
                        ) as h43?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    // Nothing is updated when the new range equals the current one.
                    if (!h43.a(packed, endRange.element)) {
                        val selectable = registry.c.e(selectableId.element) as fr1?
                        if (selectable != null && selectable.d() === text.element) {
                            val layout = selectable.c.invoke() as a43?
                            if (layout != null) {
                                // Start offset in the high 32 bits, end offset in the low 32 bits
                                val start = (packed shr 32).toInt()
                                // For example, a packed value of (5 shl 32) or 12 gives a start of
                                // 5 and an end of 12.
                                val end = (packed and 0xffffffffL).toInt()
                                val id = selectableId.element
                                val selection = om2(
                                    nm2(tz0.M(layout, start), start, id),
                                    nm2(tz0.M(layout, end), end, id),
                                    false,
                                )
                                // A new selection map holding only this selectable's entry
                                // replaces the registry's value, so any other entries are dropped.
                                val selections = sr1()
                                selections.h(id, selection)
                                registry.k.value = selections
                                manager.d.invoke(selection)
                                // Clearing t happens only after the selection has been published
                                // and the callback has run.
                                manager.t = null
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                // Cancels the previous run before starting a new one
                val reference = capture3 as AtomicReference<cp2?>
                val scope = receiver as CoroutineScope
                val current = cp2(tz0.J(scope.coroutineContext), (capture2 as Function1<Any?, Any?>).invoke(scope))
                // Swapping in the new run first means any later caller sees it and cancels it in
                // turn.
                val previous = reference.getAndSet(current)
                // The previous run is cancelled and fully joined before this block starts, so two
                // runs never execute together.
                if (previous != null) {
                    val job = previous.a
                    job.cancel(null)
                    job.join()
                }
                try {
                    (capture4 as suspend (Any?) -> Any?).invoke(current.b)
                } finally {
                    // The reference is cleared only while it still holds this run. A newer run
                    // that has already replaced it is left untouched.
                    while (!reference.compareAndSet(current, null) && reference.get() === current) {
                    }
                }
            }
            13 -> {
                val owner = capture4 as c73
                val scope = receiver as CoroutineScope
                try {
                    // Each pass handles one item for the owner's current target. The finally block
                    // clears g whether the loop ends normally, throws or is cancelled.
                    while (scope.coroutineContext.isActive) {
                        val target = owner.a
                        val item = iq.K(owner.f) as a73
                        c73.c(owner, target, item)
                    }
                } finally {
                    owner.g = null
                }
                Unit
            }
            14 -> {
                val settingsManager = capture3 as SettingsManager
                // Results are written into a ConcurrentHashMap, which accepts writes from several
                // threads while pings run in parallel. The test URL and timeout come from current
                // settings.
                PingTester.pingAll(
                    capture1 as Application,
                    capture2 as List<*>,
                    settingsManager.pingTestUrl,
                    settingsManager.pingTimeout,
                    PingResultCollector(capture4 as ConcurrentHashMap<*, *>, null),
                )
                Unit
            }
            15 -> {
                val vm = capture3 as VpnViewModel
                val scope = receiver as CoroutineScope
                val settingsMgr = capture4 as SettingsManager
                runHealthCheckLoop(vm, scope, settingsMgr)
            }
            16 -> {
                val viewModel = capture4 as VpnViewModel
                val profile = viewModel.repository.getSelectedProfile()
                // Without a selected profile, a warning is shown and nothing else happens.
                if (profile == null) {
                    Notifier.show(NoticeType.WARNING, LocalizedStrings.current().noProfileSelected(), 2)
                    return Unit
                }
                val application = viewModel.getApplication<Application>()
                val settingsManager = SettingsManager(application)
                val configJson = SingBoxManager.prepareConfigWithChaining(
                    application,
                    profile.configJson,
                    settingsManager,
                ) as String
                // The chained config is patched with the MTU and TUN stack from settings before it
                // reaches the service.
                val patchedConfig = viewModel.patchMtu(configJson, settingsManager.mtu, settingsManager.tunStack)
                // VpnService.prepare returns null once the user has already granted VPN
                // permission. Only then is the service started directly.
                val permissionIntent = VpnService.prepare(application)
                if (permissionIntent == null) {
                    // The state is set to CONNECTING before the start request is sent, so
                    // observers see the change even before the service responds.
                    viewModel._connectionState.value = ConnectionState.CONNECTING
                    val serviceIntent = Intent(application, FlareVpnService::class.java)
                    serviceIntent.action = FlareVpnService.ACTION_START
                    serviceIntent.putExtra(FlareVpnService.EXTRA_CONFIG, patchedConfig)
                    serviceIntent.putExtra(FlareVpnService.EXTRA_PROFILE_NAME, profile.name)
                    application.startService(serviceIntent)
                    return Unit
                }
                // Without permission, the system intent is emitted for the UI to launch. The
                // connection state is left unchanged.
                viewModel._vpnPermissionIntent.emit(permissionIntent)
                Unit
            }
            else -> {
                val observer = capture4 as lh3
                val owner = capture3 as wg1
                val node = capture2 as ed2
                val target = (capture1 as Ref.ObjectRef<*>).element as zp1?
                if (target != null) {
                    // The target is updated before the work starts, and only when one is present.
                    target.b = j60.p(node.x)
                }
                try {
                    val block = dd2(node, null)
                    val clock = lv0.x(coroutineContext)
                    // The work runs in the node's context, together with the frame clock taken
                    // from the caller's context.
                    withContext(node.a, d9(node, block, clock, null, 6) as suspend CoroutineScope.() -> Any?)
                } finally {
                    // The observer is removed from the lifecycle even when the work throws or is
                    // cancelled.
                    owner.lifecycle.b(observer)
                }
                Unit
            }
        }
    }

    // Checks the proxy through the local Clash API every 20 seconds while connected
    private suspend fun runHealthCheckLoop(vm: VpnViewModel, scope: CoroutineScope, settingsMgr: SettingsManager): Any? {
        // A single client with 10-second connect and read timeouts is reused for every check in
        // this loop.
        val client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .build()
        while (scope.isActive) {
            // Checks run only while the state is CONNECTED. In any other state, the loop just
            // waits for the next interval.
            if (vm._connectionState.value == ConnectionState.CONNECTED) {
                val pingTestUrl = settingsMgr.pingTestUrl
                try {
                    val manager = SingBoxManager
                    // The proxy tag and test URL are URL-encoded, so characters such as '&' or '/'
                    // in them cannot break the query. The proxy is given a 10,000 ms delay
                    // timeout.
                    val url = "http://127.0.0.1:9092/proxies/" +
                        URLEncoder.encode(manager.primaryProxyTag, "UTF-8") + "/delay?url=" +
                        URLEncoder.encode(pingTestUrl, "UTF-8") + "&timeout=10000"
                    val clashSecret = manager.clashSecret
                    val builder = Request.Builder().url(url)
                    // The bearer header is sent only when the secret is non-empty.
                    if (clashSecret.length > 0) {
                        builder.header("Authorization", "Bearer " + clashSecret)
                    }
                    val healthy = client.newCall(builder.build()).execute().use { response ->
                        if (response.isSuccessful) {
                            // A missing delay field counts as -1, and so as unhealthy. An empty
                            // body makes JSONObject throw, which is handled by the catch below.
                            JSONObject(response.body?.string() ?: "").optInt("delay", -1) > 0
                        } else {
                            false
                        }
                    }
                    if (!healthy) {
                        Log.w("VpnViewModel", "Active Health Check failed: Proxy returned timeout or error")
                        // Both an unhealthy reply and an unreachable API trigger recovery, and the
                        // loop keeps running afterwards.
                        vm.startRecovery()
                    }
                } catch (e: Exception) {
                    Log.e("VpnViewModel", "Active Health Check failed: Could not reach Clash API", e)
                    vm.startRecovery()
                }
            }
            // The 20-second wait happens on every pass, whether or not a check was made.
            delay(20000L)
        }
        return Unit
    }
}
