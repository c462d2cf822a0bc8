/*
 * Checks a PIN against the stored value by hashing it, adding a per-install random salt kept in
 * preferences, and hashing again.
 */
package com.walletconnect

import com.veltero.wallet.R
import java.util.UUID

class SecurePreferenceHasher(val preferences: AppPreferences) {
    fun matches(value: String): Boolean =
        preferences.getPin() == value.hashWithSalt()

    /**
     * The first call creates and saves the salt, and every later call reuses it, so all stored
     * hashes rely on that one value.
     */
    fun String.hashWithSalt(): String {
        val hashedValue = NavigationHelper.hash(this)
        val stroke = preferences.run {
            readString(context.getString(R.string.preferences_stroke)) ?: UUID.randomUUID().toString().also {
                writeString(context.getString(R.string.preferences_stroke), it)
            }
        }
        return NavigationHelper.hash(hashedValue + stroke)
    }
}
