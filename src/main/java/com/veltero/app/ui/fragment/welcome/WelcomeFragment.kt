package com.veltero.app.ui.fragment.welcome

import android.content.Context
import androidx.fragment.app.Fragment
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.rp8
import javax.crypto.Cipher

/**
 * All three fingerprint and cipher methods pass straight through to rp8 with this fragment, so the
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
    ): Cipher = rp8.e(
        this,
        alias,
        isEncrypt,
        isUserAuth
    )

    override fun requestFingerprintAuthentication(
        fragment: Fragment,
        useBiometric: Boolean,
        action: ((Cipher?) -> Unit)
    ) = rp8.w(
        this,
        fragment,
        useBiometric,
        action
    )

    override fun isFingerprintSupported(
        context: Context
    ): Boolean = rp8.n(context)

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun provideViewModel(): AbstractViewModel = viewModel
}
