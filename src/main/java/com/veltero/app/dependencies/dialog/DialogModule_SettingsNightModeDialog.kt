package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import dagger.android.AndroidInjector

/**
 * SettingsNightModeDialog's subcomponent: the injector of one SettingsNightModeDialog, made by its factory from the app component.
 */
abstract class DialogModule_SettingsNightModeDialog {
    interface SettingsNightModeDialogSubcomponent : AndroidInjector<SettingsNightModeDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
