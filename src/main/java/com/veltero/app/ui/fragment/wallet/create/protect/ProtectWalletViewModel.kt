package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.NavigationHelper
import com.walletconnect.vq6

class ProtectWalletViewModel(private val cacheUseCase: CacheUseCase) :
    BaseViewModel(),
    ProtectWalletContract.ViewModel {

    /**
     * The click hands its work to launchOnIo rather than running it on the calling thread.
     */
    override fun clickExportSeedPhrase() {
        launchOnIo(vq6(this, null))
    }

    override fun clickNext() {
        NavigationHelper.navigate(this, R.id.generalFragment, null, null, R.id.main_nav_graph, 6)
    }
}
