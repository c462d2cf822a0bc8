/*
 * Hosts the wallet edit screen over the view model set in viewModel, which is lateinit and so must
 * be assigned before it is used. On view creation it turns paste events into clipboard reads,
 * mirrors backEnabled into saveOnBack, and routes dialog results into the matching view model
 * calls.
 */
package com.veltero.app.ui.fragment.wallet.edit

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class EditWalletFragment : BaseViewModelFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_wallet_edit

    lateinit var viewModel: EditWalletContract.ViewModel

    override fun provideViewModel(): EditWalletContract.ViewModel = viewModel

    fun getInput(): String = clipboardText

    /**
     * True while the shown name or @walletId differ from the stored ones (backEnabled false).
     */
    private var saveOnBack: Boolean = false

    override fun onBackPressed(): Boolean {
        // Returning true consumes the press and skips the base handling; save() itself navigates
        // back once the change is stored.
        if (saveOnBack) viewModel.save()
        return saveOnBack || super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.pasteWalletNameEvent) {
            // An empty clipboard leaves the name unchanged.
            clipboardText.takeIf { it.isNotEmpty() }?.let {
                viewModel.changeName(it)
            }
        }

        observe(viewModel.pasteWalletIdEvent) {
            clipboardText.takeIf { it.isNotEmpty() }?.let {
                viewModel.changeId(it)
            }
        }

        observe(viewModel.backEnabled) {
            saveOnBack = !it
        }

        observeFragmentResult("emoji_result", String::class, viewModel::setIcon)

        observeFragmentResult("event_key_select_index_wallet", Int::class, viewModel::setIndex)

        observeFragmentResult("network_result", NetworkDialogResult::class) {
            viewModel.selectNetwork(it.network)
        }

        observeFragmentResult("key_wallet_type_dialog_result", WalletTypeDialogResult::class) {
            viewModel.openAddWallet(it.protocol)
        }
    }


}
