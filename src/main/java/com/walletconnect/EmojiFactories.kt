package com.walletconnect

import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object EmojiFactories {
    /** Builds a new SelectEmojiDialogViewModel on every call. */
    @JvmField
    val SELECT_EMOJI_DIALOG: Provider<Any> = Provider { SelectEmojiDialogViewModel() }
}
