package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog
import dagger.android.AndroidInjector

/**
 * SlippageInfoDialog's subcomponent: the injector of one SlippageInfoDialog, made by its factory from the app component.
 */
abstract class DialogModule_SlippageInfoDialog {
    interface SlippageInfoDialogSubcomponent : AndroidInjector<SlippageInfoDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
