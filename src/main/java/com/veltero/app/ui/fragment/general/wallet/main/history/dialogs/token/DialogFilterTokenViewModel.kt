/*
 * Exposes the screen arguments, read as DialogFilterTokenData, as the data state the sheet
 * observes within viewModelScope.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo

class DialogFilterTokenViewModel : BaseViewModel(), DialogFilterTokenContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, DialogFilterTokenData::class)
}
