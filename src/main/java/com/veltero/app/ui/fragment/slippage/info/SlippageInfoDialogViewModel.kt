/*
 * The slippage info sheet's view model has one action, which closes the sheet by navigating back.
 */
package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.NavigationHelper

class SlippageInfoDialogViewModel : BaseViewModel(), SlippageInfoDialogContract.ViewModel {

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }
}
