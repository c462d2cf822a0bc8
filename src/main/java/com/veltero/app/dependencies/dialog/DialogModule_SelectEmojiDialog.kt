package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import dagger.android.AndroidInjector

/**
 * SelectEmojiDialog's subcomponent: the injector of one SelectEmojiDialog, made by its factory from the app component.
 */
abstract class DialogModule_SelectEmojiDialog {
    interface SelectEmojiDialogSubcomponent : AndroidInjector<SelectEmojiDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
