/*
 * Turns the dialog's arguments into StringDialogExtra state, scoped to viewModelScope, which
 * StringDialog observes to fill its list.
 */
package com.veltero.app.ui.dialogs.string

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo

class StringDialogViewModel() : BaseViewModel(), StringDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, StringDialogExtra::class)

}
