/*
 * Adds app preferences and a lock call to activity, navigation and extra-value access; the
 * preferences property and getter default to each other.
 */
package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.AppPreferences

interface LockHolder : ActivityHolder, FragmentPlaceHolder, ExtraValueHolder {

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("preferencesProperty")
    val preferences: AppPreferences get() = getPreferences()

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("preferencesFunction")
    fun getPreferences(): AppPreferences = preferences

    fun lock()
}
