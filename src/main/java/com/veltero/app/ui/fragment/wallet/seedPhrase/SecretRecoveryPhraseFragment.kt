/*
 * Shows an account's secret recovery phrase as a list of words. The view model's items feed the
 * adapter, and a successful PIN confirmation result makes the view model load the phrase. Back
 * presses are passed to the view model, which decides whether the screen is left.
 */
package com.veltero.app.ui.fragment.wallet.seedPhrase

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.RecoveryPhraseHolder
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SecretRecoveryPhraseFragment : BaseViewModelFragment() {

    lateinit var viewModel: SecretRecoveryPhraseContract.ViewModel

    override fun provideViewModel(): SecretRecoveryPhraseContract.ViewModel = viewModel

    lateinit var adapter: RecoveryPhraseHolder

    override fun getBindingVariables() = listOf(
        2 to adapter
    )

    override fun getLayoutId() = R.layout.fragment_wallet_secret_recovery_phrase

    override val isSecureFragment = true

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter flagged as dirty is redrawn in full once and then unflagged each time the
        // view is created.
        if (adapter.dirty) {
            adapter.dirty = false
            adapter.notifyDataSetChanged()
        }

        observe(viewModel.items, adapter::update)

        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class) {
            // A false result leaves the phrase unloaded, so no words are shown.
            if (it.result) {
                viewModel.show()
            }
        }
    }
}
