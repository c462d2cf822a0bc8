package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog
import dagger.android.AndroidInjector

/**
 * BridgeBonusInfoDialog's subcomponent: the injector of one BridgeBonusInfoDialog, made by its factory from the app component.
 */
abstract class DialogModule_BridgeBonusInfoDialog {
    interface BridgeBonusInfoDialogSubcomponent : AndroidInjector<BridgeBonusInfoDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
