/*
 * Gives the emoji picker a view model with only base behaviour.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import com.veltero.app.ui.model.BaseViewModel

class SelectEmojiDialogViewModel : BaseViewModel(), SelectEmojiDialogContract.ViewModel
