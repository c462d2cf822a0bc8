package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog
import dagger.android.AndroidInjector

/**
 * UpdateDownloadedDialog's subcomponent: the injector of one UpdateDownloadedDialog, made by its factory from the app component.
 */
abstract class DialogModule_UpdateDownloadedDialog {
    interface UpdateDownloadedDialogSubcomponent : AndroidInjector<UpdateDownloadedDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
