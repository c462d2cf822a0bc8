package com.veltero.app.ui.fragment.receive

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ReceiveActionAdapter
import com.walletconnect.observe

class ReceiveFragment :
    BaseViewModelFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_receive

    /**
     * Must be assigned before onViewCreated or provideViewModel() runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReceiveContract.ViewModel

    override fun provideViewModel(): ReceiveContract.ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed only after super.onViewCreated has run.
        observe(viewModel.saveEvent, ReceiveActionAdapter(this, 0))
        observe(viewModel.shareEvent, ReceiveActionAdapter(this, 1))
        observe(viewModel.pasteWalletIdEvent, ReceiveWalletIdEmitter(this))
    }

    /** Saves the QR image to the gallery (ReceiveActionAdapter's save action). */
    suspend fun clickSave(value: Pair<String, Bitmap>) = ReceiveActionAdapter(this, 0).emit(value)

    /** Shares the address as text (ReceiveActionAdapter's share action). */
    suspend fun clickShare(value: String) = ReceiveActionAdapter(this, 1).emit(value)
}
