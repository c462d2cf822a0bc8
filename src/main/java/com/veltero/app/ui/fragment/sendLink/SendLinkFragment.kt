package com.veltero.app.ui.fragment.sendLink

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe

class SendLinkFragment : BaseViewModelFragment() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Must be assigned before onViewCreated runs, because that method reads it.
     */
    lateinit var viewModel: SendLinkContract.ViewModel

    override val layoutId: Int get() = R.layout.fragment_send_link

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted link goes to the share sheet. sendEvent has no replay, so a link emitted while
        // nothing collects is dropped.
        observe(viewModel.sendEvent) {
            startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it))
        }
    }
}
