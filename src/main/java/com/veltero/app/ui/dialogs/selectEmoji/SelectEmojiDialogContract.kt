/*
 * Declares the emoji picker's view model type, which adds nothing to AbstractViewModel.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import com.veltero.app.ui.model.AbstractViewModel

interface SelectEmojiDialogContract {

    interface ViewModel : AbstractViewModel
}
