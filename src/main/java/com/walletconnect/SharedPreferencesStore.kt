package com.walletconnect

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed reads and writes on one named shared-preferences file. A value that was never written
 * reads as null.
 */
open class SharedPreferencesStore(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = preferences

    fun readString(key: String): String? = preferences.getString(key, null)

    /**
     * Null removes the key, so a later read gives null again.
     */
    fun writeString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun readBoolean(key: String): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    fun writeBoolean(key: String, value: Boolean?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putBoolean(key, value)
        }.apply()
    }
}
