/*
 * Shows a wallet's private key behind a PIN check. A confirmed PIN result calls show on the view
 * model, and each save event writes the QR bitmap into the device gallery. Back presses are passed
 * to the view model first, which may consume them. isSecureFragment is overridden to true for this
 * screen.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import android.provider.MediaStore
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.requireBaseActivity
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PrivateKeyFragment : BaseViewModelFragment() {
    lateinit var viewModel: PrivateKeyContract.ViewModel



    companion object {
        const val DEFAULT_POSITION = 0
    }


    override val isSecureFragment = true

    override fun provideViewModel(): AbstractViewModel {
        return viewModel
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_private_key


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.saveEvent) {
            // The QR of the key goes to the gallery.
            val savedUri = MediaStore.Images.Media.insertImage(requireContext().contentResolver, it, System.currentTimeMillis().toString(), null)
            if (savedUri != null) {
                requireBaseActivity().showPopUp(requireView(), getString(R.string.saved_in_gallery), true)
            }

        }
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class){
            // A false result leaves the key unloaded, so the key and its QR stay null.
            if(it.result) {
                viewModel.show()
            }
        }

    }



}
