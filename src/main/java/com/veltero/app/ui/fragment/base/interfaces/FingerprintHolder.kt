package com.veltero.app.ui.fragment.base.interfaces

import android.content.Context
import androidx.fragment.app.Fragment
import com.walletconnect.BiometricPreferences
import com.walletconnect.CipherException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface FingerprintHolder {

    fun isFingerprintSupported(context: Context): Boolean

    /**
     * Only a passed-authentication callback is declared here; it receives BiometricPreferences.
     */
    fun requestFingerprintAuthentication(
        fragment: Fragment,
        receiving: Boolean,
        onAuthenticationPassedListener: (BiometricPreferences) -> Unit
    )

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
    fun getCipher(keyName: String, receiving: Boolean, retry: Boolean): Cipher
}
