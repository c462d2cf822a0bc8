package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.rr7

/**
 * Combines activity, fragment and extra-value access with preferences for lock().
 */
interface LockHolder : ActivityHolder, FragmentPlaceHolder, ExtraValueHolder {

    fun getPreferences(): rr7

    fun lock()
}
