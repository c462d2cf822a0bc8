package com.veltero.app.ui.dialogs.selectEmoji

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.xf2
import com.walletconnect.zh2

class SelectEmojiDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: SelectEmojiDialogContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter,
        3 to SpacingItemDecoration(4.0f, 4.0f, 4.0f, 4.0f)
    )

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_emoji

    lateinit var adapter: zh2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each int is a Unicode code point. Those above U+FFFF become surrogate pairs, giving
        // two-char strings.
        adapter.h(xf2.a.map { code -> Character.toChars(code).concatToString() })
        adapter.j { emoji ->
            setFragmentResult(javaClass.name, bundleOf(javaClass.name to emoji))
            dismiss()
        }
    }
}
