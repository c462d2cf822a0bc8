/*
 * Declares an activity's lock and unlock calls together with lockView, lockDialog and the locked
 * flag.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.app.Dialog

interface LockActivityHolder : ActivityHolder {
    val lockView: Int

    var lockDialog: Dialog?

    fun lockActivity()

    val isActivityLocked: Boolean

    fun unlockActivity()
}
