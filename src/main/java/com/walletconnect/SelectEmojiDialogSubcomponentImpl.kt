package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_SelectEmojiDialog.SelectEmojiDialogSubcomponent
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a SelectEmojiDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SelectEmojiDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: SelectEmojiDialog,
) : SelectEmojiDialogSubcomponent {
    override fun inject(instance: SelectEmojiDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SelectEmojiDialogViewModel::class.java) as SelectEmojiDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = EmojiAdapter()
    }
}
