/*
 * Exposes the locale from the dialog arguments as a StateFlow, which LocaleDialog marks as the
 * adapter's selected item. The chosen locale is sent from the dialog's adapter listener, so this
 * class only handles back.
 */
package com.veltero.app.ui.dialogs.locale

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.Locales
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

class LocaleDialogViewModel : BaseViewModel(), LocaleDialogContract.ViewModel {

    // Data Variables
    private val dataState = arguments.stateInIo(viewModelScope, Locales::class)
    override val data: StateFlow<Locales?> = dataState

    // Click Functions
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

}
