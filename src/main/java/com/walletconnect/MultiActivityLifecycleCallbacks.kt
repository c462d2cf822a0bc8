/*
 * Implements the activity lifecycle callbacks as one class whose integer type picks the behavior
 * for each callback, with target cast to the collaborator that behavior needs. Type 1 forwards
 * events to a TaskDispatcher as tasks. Type 2 drives the measurement service's screen and session
 * trackers and referral handling. Type 3 records launch intents in a set so notification analytics
 * are logged once per intent. Type 4 checks time spent away against a ForegroundTimer timeout. Any
 * other type emits pause and resume results to a ResultChannel. Callbacks that a type does not
 * handle have no effect.
 */
package com.walletconnect

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.R
import java.util.Collections
import java.util.WeakHashMap
import kotlin.time.DurationUnit

/**
 * The target must match type: TaskDispatcher for 1, ServiceHolder2 for 2, a mutable set for 3,
 * ForegroundTimer for 4, ResultChannel for the rest. A mismatch fails with ClassCastException at
 * the first callback that casts it.
 */
class MultiActivityLifecycleCallbacks(val target: Any?, val type: Int) : Application.ActivityLifecycleCallbacks {
    /**
     * Type 3 with a set backed by a WeakHashMap, so an intent drops out of the set once nothing
     * else holds it strongly.
     */
    constructor() : this(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()), 3)
    /**
     * Type 5 matches no numbered branch, so it reaches the else branches that emit to the channel.
     */
    constructor(channel: ResultChannel) : this(channel, 5)

    override fun onActivityPaused(activity: Activity) {
        when (type) {
            0 -> {
            }

            // Forwarded events carry one code per callback: started 0, resumed 1, paused 2,
            // stopped 3, destroyed 4.
            1 -> (target as TaskDispatcher).dispatch(ActivityEventTask(this, activity, 2))
            2 -> {
                // On pause the screen tracker is updated first, then the session tracker.
                val hw = ((target as ServiceHolder2).service as AppMeasurementService).screenTracker
                AppMeasurementService.checkComponent(hw)
                // Both flags change inside one lock block, so they flip together for any code that
                // also takes this lock.
                synchronized(hw.lock) { hw.resumed = false; hw.activityPaused = true }
                (hw.service as AppMeasurementService).clock.javaClass
                // The pause time is read once here and passed into the task, so the task records
                // when the pause happened rather than when it runs.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // With screen tracking off, only the current screen is cleared and a TimedTask
                // with code 1 is queued.
                if (!(hw.service as AppMeasurementService).config.isScreenTrackingEnabled()) {
                    hw.currentScreen = null
                    val scheduler = (hw.service as AppMeasurementService).scheduler
                    AppMeasurementService.checkService(scheduler)
                    scheduler.execute(TimedTask(1, elapsedRealtime, hw))
                } else {
                    // With screen tracking on, the activity's screen is looked up before
                    // currentScreen is moved to previousScreen and cleared, and the looked-up
                    // screen goes to a ScreenChangeTask.
                    val screen = hw.getScreen(activity)
                    hw.previousScreen = hw.currentScreen
                    hw.currentScreen = null
                    val scheduler = (hw.service as AppMeasurementService).scheduler
                    AppMeasurementService.checkService(scheduler)
                    scheduler.execute(ScreenChangeTask(hw, screen, elapsedRealtime, 1, 0))
                }
                // The session tracker gets its own timestamp and code 1 for the pause; resume
                // sends code 0.
                val x =
                    ((target as ServiceHolder2).service as AppMeasurementService).sessionTracker
                AppMeasurementService.checkComponent(x)
                (x.service as AppMeasurementService).clock.javaClass
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                val scheduler = (x.service as AppMeasurementService).scheduler
                AppMeasurementService.checkService(scheduler)
                scheduler.execute(ElapsedTimeTask(x, elapsedRealtime1, 1))
            }

            3 -> {
                // Only a finishing activity releases its intent from the set; while a paused
                // activity is still alive, its Intent object stays marked as seen, so
                // onActivityCreated does not handle it again.
                if (activity.isFinishing) {
                    val intent =
                        activity.intent
                    (target as MutableSet<Any?>).remove(intent)
                }
            }

            4 -> {
                ((target as ForegroundTimer).timeSource as DatabaseUtils).javaClass
                // Stores the moment of pausing as a millisecond duration of elapsed realtime;
                // onActivityResumed subtracts it from the time of resuming.
                val companion = Duration.companion
                (target as ForegroundTimer).pausedAt = DurationUtils.longToDuration(
                    SystemClock.elapsedRealtime(),
                    DurationUnit.MILLISECONDS
                )
            }

            else -> (target as ResultChannel).lifecycle.emit(
                ShutdownWithReason(
                    ShutdownReason(
                        1000,
                        "App is paused"
                    )
                )
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (type) {
            0 -> {
            }

            1 -> (target as TaskDispatcher).dispatch(ActivityEventTask(this, activity, 1))
            2 -> {
                // On resume the session tracker is told first, with code 0, and then the screen
                // tracker is updated.
                val x = ((target as ServiceHolder2).service as AppMeasurementService).sessionTracker
                AppMeasurementService.checkComponent(x)
                (x.service as AppMeasurementService).clock.javaClass
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val scheduler = (x.service as AppMeasurementService).scheduler
                AppMeasurementService.checkService(scheduler)
                scheduler.execute(ElapsedTimeTask(x, elapsedRealtime, 0))
                val hw = ((target as ServiceHolder2).service as AppMeasurementService).screenTracker
                AppMeasurementService.checkComponent(hw)
                // Nesting synchronized on the same lock works because JVM monitors are reentrant;
                // the inner block runs only when a different activity resumes.
                synchronized(hw.lock) {
                    hw.resumed = true
                    // Returning to the same activity skips this, so a screen update is queued only
                    // when a different activity comes to the front.
                    if (activity != hw.resumedActivity) {
                        synchronized(hw.lock) { hw.resumedActivity = activity; hw.activityPaused = false }
                        if ((hw.service as AppMeasurementService).config.isScreenTrackingEnabled()) {
                            hw.savedScreen = null
                            val screenScheduler = (hw.service as AppMeasurementService).scheduler
                            AppMeasurementService.checkService(screenScheduler)
                            screenScheduler.execute(ScreenUpdateTask(hw, 1))
                        }
                    }
                }
                // Screen tracking off: restore currentScreen from savedScreen and queue
                // ScreenUpdateTask code 0. On: record the activity's screen and start the activity
                // timer with TimedTask code 0, mirroring code 1 queued on pause.
                if (!(hw.service as AppMeasurementService).config.isScreenTrackingEnabled()) {
                    hw.currentScreen = hw.savedScreen
                    val screenScheduler = (hw.service as AppMeasurementService).scheduler
                    AppMeasurementService.checkService(screenScheduler)
                    screenScheduler.execute(ScreenUpdateTask(hw, 0))
                } else {
                    hw.setScreen(activity, hw.getScreen(activity), false)
                    val timer = (hw.service as AppMeasurementService).activityTimer()
                    (timer.service as AppMeasurementService).clock.javaClass
                    val elapsedRealtime1 = SystemClock.elapsedRealtime()
                    val timerScheduler = (timer.service as AppMeasurementService).scheduler
                    AppMeasurementService.checkService(timerScheduler)
                    timerScheduler.execute(TimedTask(0, elapsedRealtime1, timer))
                }
            }

            3 -> {
            }

            4 -> {
                ((target as ForegroundTimer).timeSource as DatabaseUtils).javaClass
                val companion = Duration.companion
                // Time away is found by adding the negated pause time to now, working directly on
                // the packed long form.
                var elapsedRealtime2 = DurationUtils.longToDuration(
                    SystemClock.elapsedRealtime(),
                    DurationUnit.MILLISECONDS
                )
                val pausedAt = (target as ForegroundTimer).pausedAt
                // Negated pause time in the packed duration encoding (value shl 1, low bit = unit)
                val negated = (-(pausedAt shr 1) shl 1) + (pausedAt.toInt() and 1)
                DurationConstants.flag
                // Example with both values in the finer unit: a raw now of 20,000,000,000 (half
                // 10,000,000,000) and a raw pausedAt of 8,000,000,000 give negated -8,000,000,000.
                // The halves sum to 6,000,000,000, which is stored as 12,000,000,000.
                if (Duration.isInfinite(elapsedRealtime2)) {
                    // An infinite now is kept unless the other side is infinite with the opposite
                    // sign, which shows as a negative xor of the two.
                    if (Duration.isInfinite(negated) && (elapsedRealtime2 xor negated) < 0L) {
                        throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                    }
                } else if (Duration.isInfinite(negated)) {
                    elapsedRealtime2 = negated
                } else {
                    // With the same unit on both sides the halves are added directly; with
                    // different units, addMixedRanges receives the coarser-unit half first.
                    val unitBit = elapsedRealtime2.toInt() and 1
                    if (unitBit == (negated.toInt() and 1)) {
                        var sum = (elapsedRealtime2 shr 1) + (negated shr 1)
                        if (unitBit == 0) {
                            // A finer-unit sum outside this range no longer fits, so it is divided
                            // by 1,000,000 and rebuilt as milliseconds.
                            if (!LongSpan(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                                elapsedRealtime2 = DurationUtils.durationOfMillis(sum / 1000000)
                            } else {
                                elapsedRealtime2 = sum shl 1
                            }
                        } else if (!LongSpan(-4611686018426L, 4611686018426L).contains(sum)) {
                            elapsedRealtime2 = DurationUtils.durationOfMillis(
                                RangeUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L)
                            )
                        } else {
                            sum *= 1000000L
                            elapsedRealtime2 = sum shl 1
                        }
                    } else {
                        elapsedRealtime2 = if (unitBit == 1) {
                            Duration.addMixedRanges(elapsedRealtime2 shr 1, negated shr 1)
                        } else {
                            Duration.addMixedRanges(negated shr 1, elapsedRealtime2 shr 1)
                        }
                    }
                }
                // Timeout choice: primaryTimeout if it is set, positive and finite; otherwise
                // defaultTimeout under the same tests; otherwise 30 minutes. A zero primary, for
                // example, falls through to the default.
                val d = (target as ForegroundTimer).settings
                val primary = d.primaryTimeout.current()
                var timeout: Long
                if (primary == null || primary.rawValue <= 0L || Duration.isInfinite(primary.rawValue)) {
                    val fallback = d.defaultTimeout.current()
                    if (fallback != null) {
                        timeout = fallback.rawValue
                        if (timeout <= 0L || Duration.isInfinite(timeout)) {
                            timeout = DurationUtils.intToDuration(30, DurationUnit.MINUTES)
                        }
                    } else {
                        timeout = DurationUtils.intToDuration(30, DurationUnit.MINUTES)
                    }
                } else {
                    timeout = primary.rawValue
                }
                // Expires only when the time away is strictly longer than the timeout: 31 minutes
                // against 30 expires, exactly 30 does not.
                if (Duration.compare(elapsedRealtime2, timeout) > 0) {
                    (target as ForegroundTimer).expire()
                }
            }

            else -> (target as ResultChannel).lifecycle.emit(SuccessResult.instance)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (type) {
            // Created events go to the dispatcher with the saved-state bundle, which is null on a
            // first creation.
            1 -> (target as TaskDispatcher).dispatch(ActivityCreatedTask(this, bundle, activity))
            2 -> {
                // Any RuntimeException in referral handling is logged instead of being thrown into
                // the activity's creation, and the finally block still passes the event to the
                // screen tracker.
                try {
                    val logger = ((target as ServiceHolder2).service as AppMeasurementService).logger
                    AppMeasurementService.checkService(logger)
                    logger.verbose.log("onActivityCreated")
                    val intent = activity.intent
                    if (intent != null) {
                        (AppContextHolder.instance.supplier.get() as ConfigProvider).javaClass
                        // With the referral-URL flag off, the intent data is used as is. With it
                        // on, missing or non-hierarchical data falls back to the referral_url
                        // string extra, which is parsed only if it is non-empty.
                        val referrerIntent: Uri?
                        if (!((target as ServiceHolder2).service as AppMeasurementService).config
                                .isEnabled(null, CacheConfig.referralUrlFlag)
                        ) {
                            referrerIntent = intent.data
                        } else {
                            val data = intent.data
                            if (data == null || !data.isHierarchical) {
                                var fallback: Uri? = null
                                val extras: BaseBundle? = intent.extras
                                if (extras != null) {
                                    val string = extras.getString("com.android.vending.referral_url")
                                    if (!TextUtils.isEmpty(string)) {
                                        fallback = Uri.parse(string)
                                    }
                                }
                                referrerIntent = fallback
                            } else {
                                referrerIntent = data
                            }
                        }
                        // Only hierarchical URIs go on, since getQueryParameter throws on opaque
                        // ones.
                        if (referrerIntent != null && referrerIntent.isHierarchical) {
                            AppMeasurementService.checkUtility(
                                ((target as ServiceHolder2).service as AppMeasurementService).utilities
                            )
                            val stringExtra2 =
                                intent.getStringExtra("android.intent.extra.REFERRER_NAME")
                            // Three exact referrer names map to "gs"; any other value, a missing
                            // extra included, gives "auto".
                            val referrer =
                                if ("android-app://com.google.android.googlequicksearchbox/https/www.google.com" != stringExtra2 && "https://www.google.com" != stringExtra2 && "android-app://com.google.appcrawler" != stringExtra2) "auto" else "gs"
                            val queryParameter = referrerIntent.getQueryParameter("referrer")
                            // True only when there is no saved-state bundle, that is on a fresh
                            // creation rather than a re-creation.
                            val z = bundle == null
                            val scheduler = ((target as ServiceHolder2).service as AppMeasurementService).scheduler
                            AppMeasurementService.checkService(scheduler)
                            scheduler.execute(ReferrerTask(this, z, referrerIntent, referrer, queryParameter))
                        }
                    }
                } catch (e: RuntimeException) {
                    val logger = ((target as ServiceHolder2).service as AppMeasurementService).logger
                    AppMeasurementService.checkService(logger)
                    logger.error.logWithCause(
                        e,
                        "Throwable caught in onActivityCreated"
                    )
                } finally {
                    val hw = ((target as ServiceHolder2).service as AppMeasurementService).screenTracker
                    AppMeasurementService.checkComponent(hw)
                    hw.onActivityCreated(activity, bundle)
                }
            }

            3 -> {
                val intent =
                    activity.getIntent()
                // add returns false for an Intent object already in the set, so each launch intent
                // is processed at most once while it stays there.
                if (intent != null && (target as MutableSet<Any?>).add(intent)) {
                    var analyticsData: Bundle? = null
                    // A RuntimeException while reading extras is logged and leaves analyticsData
                    // null, which skips the analytics below.
                    try {
                        val extras = intent.extras
                        if (extras != null) {
                            analyticsData = extras.getBundle("gcm.n.analytics_data")
                        }
                    } catch (e2: RuntimeException) {
                        Log.w(
                            "FirebaseMessaging",
                            "Failed trying to get analytics data from Intent extras.",
                            e2
                        )
                    }
                    // Analytics run only when "google.c.a.e" is "1". If "google.c.a.tc" is also
                    // "1", conversion tracking runs with the campaign id from "google.c.a.c_id".
                    if (analyticsData != null && "1" == analyticsData.getString("google.c.a.e")) {
                        if ("1" == analyticsData.getString("google.c.a.tc")) {
                            val fb = FirebaseApp.getInstance()
                            fb.checkNotDeleted()
                            val component =
                                fb.components.get(AnalyticsComponent::class.java) as AnalyticsComponent?
                            if (Log.isLoggable("FirebaseMessaging", 3)) Log.d(
                                "FirebaseMessaging",
                                "Received event with track-conversion=true. Setting user property and reengagement event"
                            )
                            if (component != null) {
                                val string = analyticsData.getString("google.c.a.c_id")
                                val connection = component as AnalyticsConnection
                                // The campaign task is dispatched only if the "fcm" origin is not
                                // restricted; the _cmp event with source, medium and campaign is
                                // logged either way.
                                if (!EventOrigins.restricted.contains("fcm")) {
                                    val dispatcher = connection.measurement.dispatcher as TaskDispatcher
                                    dispatcher.dispatch(CampaignTask(dispatcher, string))
                                }
                                val params = Bundle()
                                params.putString("source", "Firebase")
                                params.putString("medium", "notification")
                                params.putString("campaign", string)
                                connection.logEvent("fcm", "_cmp", params)
                            } else {
                                Log.w(
                                    "FirebaseMessaging",
                                    "Unable to set user property for conversion tracking:  analytics library is missing"
                                )
                            }
                        } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d(
                                "FirebaseMessaging",
                                "Received event with track-conversion=false. Do not set user property"
                            )
                        }
                        // The _no event is logged whenever the e flag is "1", whether or not
                        // conversion tracking ran or the analytics component exists.
                        NotificationEvents.logEvent("_no", analyticsData)
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (type) {
            1 -> (target as TaskDispatcher).dispatch(ActivityEventTask(this, activity, 4))
            2 -> {
                val hw = ((target as ServiceHolder2).service as AppMeasurementService).screenTracker
                AppMeasurementService.checkComponent(hw)
                // Clears resumedActivity only if the destroyed activity is the one recorded, so
                // destroying some other activity leaves it untouched.
                synchronized(hw.lock) { if (activity == hw.resumedActivity) hw.resumedActivity = null }
                if ((hw.service as AppMeasurementService).config.isScreenTrackingEnabled()) {
                    hw.screens.remove(activity)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (type) {
            1 -> (target as TaskDispatcher).dispatch(ActivityEventTask(this, activity, 0))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (type) {
            1 -> (target as TaskDispatcher).dispatch(ActivityEventTask(this, activity, 3))
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        when (type) {
            1 -> {
                // The dispatched task gets a BundleHolder. This thread then blocks in
                // awaitBundle(50) and merges any returned bundle into the outgoing state; a null
                // result adds nothing.
                val hm = BundleHolder()
                (target as TaskDispatcher).dispatch(
                    ActivityCreatedTask(
                        this,
                        activity,
                        hm
                    )
                )
                val bundle2: Bundle? = hm.awaitBundle(50)
                if (bundle2 != null) {
                    bundle.putAll(bundle2)
                }
            }

            2 -> {
                val hw = ((target as ServiceHolder2).service as AppMeasurementService).screenTracker
                AppMeasurementService.checkComponent(hw)
                // The activity's recorded screen is saved as id, name and referrer_name in a
                // nested bundle under the screen_service key.
                if ((hw.service as AppMeasurementService).config.isScreenTrackingEnabled() && bundle != null) {
                    val screen = hw.screens.get(activity) as ScreenInfo?
                    if (screen != null) {
                        val bundle2 = Bundle()
                        bundle2.putLong("id", screen.id)
                        bundle2.putString("name", screen.name)
                        bundle2.putString("referrer_name", screen.referrerName)
                        bundle.putBundle("com.google.app_measurement.screen_service", bundle2)
                    }
                }
            }
        }
    }
}
