package com.walletconnect

import com.veltero.app.dependencies.dialog.DialogModule_QrDialog.QrDialogSubcomponent
import com.veltero.app.ui.dialogs.qr.QrContract
import com.veltero.app.ui.dialogs.qr.QrDialog
import com.veltero.app.ui.dialogs.qr.QrViewModel

class QrDialogSubcomponentImpl(

        val appComponent: AppComponentImpl,

        val qrDialogModule: QrDialogModule,

        val dialog: QrDialog

) : QrDialogSubcomponent {



    override fun inject(dialog: QrDialog) {

        injectQrDialog(dialog)

    }



    /**
     * Returns the same instance it filled, and inject ignores the result. The view model is scoped
     * to the constructor's dialog, not to instance.
     */
    private fun injectQrDialog(instance: QrDialog): QrDialog {

        instance.injectorMap = appComponent.createFragmentInjectorMap()

        val viewModel = DialogViewModelProvider(

                dialog,

                appComponent.viewModelFactoryProvider.get()

        ).get(QrViewModel::class.java) as QrContract.ViewModel

        ProvidesChecks.checkProvided(viewModel)

        instance.viewModel = viewModel

        return instance

    }

}
