package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.AbstractViewModel

/**
 * Contract between the slippage info sheet and its view model.
 */
interface SlippageInfoDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickBack()
    }
}
