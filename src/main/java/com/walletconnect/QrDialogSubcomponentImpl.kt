/*
 * Supplies a QrDialog with the app-wide Android injector and a QrViewModel exposed through
 * QrContract.ViewModel.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_QrDialog.QrDialogSubcomponent
import com.veltero.app.ui.dialogs.qr.QrContract
import com.veltero.app.ui.dialogs.qr.QrDialog
import com.veltero.app.ui.dialogs.qr.QrViewModel

class QrDialogSubcomponentImpl(

        val appComponent: VelteroAppComponent,

        val qrDialogModule: QrDialogModule,

        val dialog: QrDialog

) : QrDialogSubcomponent {



    override fun inject(dialog: QrDialog) {

        injectQrDialog(dialog)

    }



    /**
     * Returns the same instance it received, though inject discards the return value.
     */
    private fun injectQrDialog(instance: QrDialog): QrDialog {

        instance.component = appComponent.androidInjector()
        val viewModel = ViewModelProvider(

                dialog,

                appComponent.viewModelFactoryProvider.get() as ViewModelFactory

        ).get(QrViewModel::class.java) as QrContract.ViewModel

        // A null view model stops injection here with an exception, after component has already
        // been set.
        Preconditions.checkNotNullFromProvides(viewModel)

        instance.viewModel = viewModel

        return instance

    }

}
