package com.walletconnect

import android.app.Application

class ActivityLifecycleTracker(app: Application, val preferences: AppPreferences) {
    var lastChangeTime: Long? = null
    var activeCount = 0

    init {
        // Registers at construction, so each instance adds another set of callbacks.
        app.registerActivityLifecycleCallbacks(MultiActivityLifecycleCallbacks(this, 0))
    }
}
