package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.qr.QrDialog
import dagger.android.AndroidInjector

/**
 * QrDialog's subcomponent: the injector of one QrDialog, made by its factory from the app component.
 */
abstract class DialogModule_QrDialog {
    interface QrDialogSubcomponent : AndroidInjector<QrDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
