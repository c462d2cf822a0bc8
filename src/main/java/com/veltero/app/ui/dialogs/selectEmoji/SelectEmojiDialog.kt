/*
 * Shows a bottom sheet of emojis built from integer code points. The emoji the user taps is sent
 * back as the "emoji_result" result.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.EMOJIS
import com.walletconnect.EmojiAdapter

class SelectEmojiDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: SelectEmojiDialogContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    /**
     * Passes the adapter and a spacing decoration of 4.0 on every side to the layout binding, so
     * adapter must be assigned before this runs.
     */
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter,
        3 to SpacingItemDecoration(4.0f, 4.0f, 4.0f, 4.0f)
    )

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_emoji

    lateinit var adapter: EmojiAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Character.toChars turns each code point into one or two chars, so emojis outside the
        // basic plane become surrogate pairs in a single String.
        adapter.submitList(EMOJIS.emojis.map { code -> Character.toChars(code).concatToString() })
        adapter.setSelectListener { emoji ->
            sendResult(emoji, "emoji_result")
        }
    }
}
