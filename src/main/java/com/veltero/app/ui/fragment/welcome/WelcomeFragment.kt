package com.veltero.app.ui.fragment.welcome

import android.content.Context
import androidx.fragment.app.Fragment
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import javax.crypto.Cipher
import com.walletconnect.BiometricPreferences

/**
 * All three fingerprint and cipher methods pass straight through to the FingerprintHolder defaults, so the
 * fragment keeps no cipher state of its own.
 */
class WelcomeFragment : BaseViewModelFragment(), FingerprintHolder {

    /**
     * Must be assigned before provideViewModel() is first called; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WelcomeContract.ViewModel

    override fun getCipher(
        alias: String,
        isEncrypt: Boolean,
        isUserAuth: Boolean
    ): Cipher = super.getCipher(
        alias,
        isEncrypt,
        isUserAuth
    )

    override fun requestFingerprintAuthentication(
        fragment: Fragment,
        useBiometric: Boolean,
        action: ((BiometricPreferences) -> Unit)
    ) = super.requestFingerprintAuthentication(
        fragment,
        useBiometric,
        action
    )

    override fun isFingerprintSupported(
        context: Context
    ): Boolean = super.isFingerprintSupported(context)

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun provideViewModel(): AbstractViewModel = viewModel
}
