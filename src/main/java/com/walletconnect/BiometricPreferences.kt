package com.walletconnect

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher

/**
 * What a passed fingerprint check hands on: the bytes that the cipher unlocked by the prompt makes
 * of a fixed check value. save() keeps them when biometric unlock is switched on; isValid() tells
 * whether a later check made the same bytes, which stops being so once the device's biometrics
 * changed and the key behind the cipher was replaced. The cipher must give the same output for
 * the same input (no random IV).
 */
class BiometricPreferences(context: Context, cipher: Cipher?) :
    SharedPreferencesStore(context, context.packageName + "_biometric") {

    private val token: String? = cipher?.let {
        runCatching { Base64.encodeToString(it.doFinal(CHECK_VALUE), Base64.NO_WRAP) }.getOrNull()
    }

    fun save() {
        writeString(KEY_TOKEN, token)
    }

    fun isValid(): Boolean = token != null && token == readString(KEY_TOKEN)

    fun clear() {
        writeString(KEY_TOKEN, null)
    }

    private companion object {
        const val KEY_TOKEN = "biometric_token"
        val CHECK_VALUE = "biometric-unlock".toByteArray()
    }
}
