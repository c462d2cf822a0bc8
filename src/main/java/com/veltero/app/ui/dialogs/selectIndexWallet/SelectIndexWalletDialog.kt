package com.veltero.app.ui.dialogs.selectIndexWallet

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.m26
import com.walletconnect.r09
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.ul7
import kotlin.Pair
import com.walletconnect.observe

/**
 * Selecting an item calls changeIndex, which emits on confirmEvent, so one tap both picks and
 * confirms the index.
 */
class SelectIndexWalletDialog : BaseBottomSheetFragment() {

    /**
     * Both lateinit properties must be assigned before provideViewModel(), getExtraBindings() or onViewCreated run, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectIndexWalletDialogContract.ViewModel

    lateinit var adapter: ul7

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_index_wallet

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.j { viewModel.changeIndex(it.index) }

        observe(viewModel.values, m26(adapter, 2))

        observe(viewModel.confirmEvent, r09(this, 14))
    }

    companion object {
        /**
         * Internal so the view model can seed currentIndex with the same starting value.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
