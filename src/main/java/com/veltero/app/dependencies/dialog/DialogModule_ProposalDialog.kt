package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import dagger.android.AndroidInjector

/**
 * ProposalDialog's subcomponent: the injector of one ProposalDialog, made by its factory from the app component.
 */
abstract class DialogModule_ProposalDialog {
    interface ProposalDialogSubcomponent : AndroidInjector<ProposalDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
