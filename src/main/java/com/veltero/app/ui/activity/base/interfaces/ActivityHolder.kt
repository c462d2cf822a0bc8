package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.BaseActivity2

/**
 * Extended by most holder interfaces here to reach the activity context.
 */
interface ActivityHolder {
    // Screens use both forms, the property and the getter: each defaults to the other, so an
    // implementer overrides one of them (the JVM names keep the two apart).
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("activityContextProperty")
    val activityContext: BaseActivity2 get() = getActivityContext()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("activityContextFunction")
    fun getActivityContext(): BaseActivity2 = activityContext
}
