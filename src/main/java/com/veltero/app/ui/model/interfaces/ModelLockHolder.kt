/*
 * Declares a boolean activity-lock state flow and the calls that set and clear it.
 */
package com.veltero.app.ui.model.interfaces

import kotlinx.coroutines.flow.MutableStateFlow

interface ModelLockHolder {

    val activityLock: MutableStateFlow<Boolean>

    fun lockActivity()

    fun unlockActivity()
}
