/*
 * Reads and writes app settings in a preferences file named after the package plus "_preferences",
 * taking every key from a string resource. The getters return nullable values, except the balance
 * flag, which defaults to true when nothing is stored.
 */
package com.walletconnect

import android.content.Context
import com.veltero.app.utils.Locales
import com.veltero.wallet.R

class AppPreferences(@JvmField val context: Context) : SharedPreferencesStore(context, context.packageName + "_preferences") {

    fun getPin(): String? = readString(context.getString(R.string.preferences_pin))

    fun getBiometricEnabled(): Boolean? = readBoolean(context.getString(R.string.preferences_biometric))
    fun setBiometricEnabled(b: Boolean?) {
        writeBoolean(context.getString(R.string.preferences_biometric), b)
    }

    /**
     * A stored language name that matches no Locales constant makes valueOf throw, and runCatching
     * turns that into null instead of a crash.
     */
    fun getLocale(): Locales? = readString(context.getString(R.string.preferences_lang))?.let {
        runCatching {
            Locales.valueOf(it)
        }.getOrNull()
    }

    fun isShowBalance() = readBoolean(context.getString(R.string.preferences_show_balance)) ?: true

    /**
     * Removes every settings key in one edit, including keys this class never reads. commit writes
     * synchronously, so the keys are gone when this returns.
     */
    fun clear() {
        getPreferences().edit().apply {
            remove(context.getString(R.string.preferences_pin))
            remove(context.getString(R.string.preferences_pin_new))
            remove(context.getString(R.string.preferences_biometric))
            remove(context.getString(R.string.preferences_night_theme))
            remove(context.getString(R.string.preferences_night_theme_update))
            remove(context.getString(R.string.preferences_auto_lock))
            remove(context.getString(R.string.preferences_show_balance))
            remove(context.getString(R.string.preferences_lang))
            commit()
        }
    }

}
