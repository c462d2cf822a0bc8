/*
 * Counts started activities and records when the count falls to zero, so that coming back from the
 * background can ask a LockHolder activity for the PIN. The tracker holds the shared state, and
 * TrackerCallbacks, registered in its init block, updates it on every start and stop.
 */
package com.walletconnect

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.R

class ActivityLifecycleTracker(app: Application, val preferences: AppPreferences) {
    /**
     * Null while any activity is started and before the first stop. It is set only when
     * activeCount drops to zero, so a cold start never runs the lock check.
     */
    var lastChangeTime: Long? = null
    var activeCount = 0

    init {
        app.registerActivityLifecycleCallbacks(TrackerCallbacks(this))
    }
}

/**
 * Counts the started activities; the first one started after the app was in the background for
 * longer than the auto-lock time asks for the PIN (LockHolder.lock).
 */
private class TrackerCallbacks(val target: Any?) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        (target as ActivityLifecycleTracker).lastChangeTime?.let {
            // Only the first start after every activity has stopped checks the time. A start while
            // another activity is still started skips the check.
            if ((target as ActivityLifecycleTracker).activeCount == 0) {
                val current = System.currentTimeMillis()

                val preferences = (target as ActivityLifecycleTracker).preferences

                val autoLockKey = preferences.context.getString(R.string.preferences_auto_lock)
                val autoLockName = preferences.readString(autoLockKey)
                // With nothing stored, SECONDS_30 applies. A stored name that is not an AutoLock
                // constant makes valueOf throw.
                val autoLock = autoLockName?.let { name -> AutoLock.valueOf(name) } ?: AutoLock.SECONDS_30

                val context = preferences.context
                var delayMillis = 0
                if (preferences.readBoolean(context.getString(R.string.preferences_night_theme_update)) == true) {
                    // The flag is cleared as it is read, so the extra delay applies to one return
                    // only.
                    preferences.writeBoolean(context.getString(R.string.preferences_night_theme_update), false)
                    if (autoLock == AutoLock.IMMEDIATELY) {
                        delayMillis = 500
                    }
                }
                // Locks when the background gap exceeds autoLock.value plus delayMillis. For
                // example, a 700 ms gap with a delay of 500 counts as 200 ms.
                if (current - delayMillis - it.toLong() > autoLock.value) {
                    (activity as? LockHolder)?.lock()
                }
            }
        }
        (target as ActivityLifecycleTracker).activeCount++
        (target as ActivityLifecycleTracker).lastChangeTime = null
    }

    override fun onActivityStopped(activity: Activity) {
        (target as ActivityLifecycleTracker).activeCount--
        if ((target as ActivityLifecycleTracker).activeCount == 0) {
            (target as ActivityLifecycleTracker).lastChangeTime = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
