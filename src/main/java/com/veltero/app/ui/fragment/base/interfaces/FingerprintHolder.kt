/*
 * Ties a strong biometric check to a key store cipher. requestFingerprintAuthentication gets a
 * cipher from getCipher under FINGERPRINT_KEY, shows the system prompt with it, and on success
 * hands the caller a BiometricPreferences built from the unlocked cipher. getCipher reuses or
 * creates the AES key and, within one call chain, replaces an invalidated key at most once.
 */
package com.veltero.app.ui.fragment.base.interfaces

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.veltero.wallet.R
import com.walletconnect.BiometricPreferences
import com.walletconnect.CipherException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

interface FingerprintHolder {

    /** Strong biometrics (a fingerprint) are set up on the device. */
    fun isFingerprintSupported(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS

    /**
     * No failure or cancel handler is given, so the listener runs only on success; exceptions from
     * getCipher reach the caller before any prompt is shown.
     */
    fun requestFingerprintAuthentication(
        fragment: Fragment,
        receiving: Boolean,
        onAuthenticationPassedListener: (BiometricPreferences) -> Unit
    ) {
        val context = fragment.requireContext()
        // Callbacks run on the main thread through the context's main executor.
        val prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The cipher passed on is null when the result carries no crypto object.
                onAuthenticationPassedListener(BiometricPreferences(context, result.cryptoObject?.cipher))
            }
        })
        // A negative button text is required when device credentials are not allowed, and here
        // only BIOMETRIC_STRONG is.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        // Because the key requires user authentication, the initialized cipher can only be used
        // after this prompt succeeds.
        prompt.authenticate(info, BiometricPrompt.CryptoObject(getCipher(FINGERPRINT_KEY, receiving, true)))
    }

    /**
     * A cipher on the key [keyName] of the Android key store, usable only after a fingerprint and
     * dropped when the device's biometrics change; made at first use. It gives the same output for
     * the same input, which BiometricPreferences compares.
     */
    @Throws(
        CipherException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    fun getCipher(keyName: String, receiving: Boolean, retry: Boolean): Cipher {
        // The Android key store must be loaded before it can be queried.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // A key already stored under keyName is reused; only when none exists is a new AES key
        // generated and kept under that alias.
        val key = keyStore.getKey(keyName, null) as SecretKey? ?: KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            .apply {
                init(
                    KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true)
                        .build()
                )
            }.generateKey()
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        try {
            // An invalidated key makes init throw InvalidKeyException, of which
            // KeyPermanentlyInvalidatedException is a subclass.
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: InvalidKeyException) {
            // The key went with a change of the device's biometrics: a new one once, then the check fails.
            if (!retry) throw CipherException(e)
            keyStore.deleteEntry(keyName)
            // Trace: the first call has retry true, so an invalid key is deleted and this call,
            // with retry false, generates a fresh key; if that also fails, CipherException is
            // thrown instead of looping.
            return getCipher(keyName, receiving, false)
        }
        return cipher
    }

    companion object {
        /**
         * Alias of the key store entry used by the fingerprint prompt.
         */
        const val FINGERPRINT_KEY = "veltero_fingerprint"
    }
}
