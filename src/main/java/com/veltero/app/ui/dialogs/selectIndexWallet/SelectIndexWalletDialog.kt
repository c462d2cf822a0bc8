/*
 * Bottom-sheet dialog that lists the addresses derived for a phrase and returns the index the user
 * taps. When the view is created, three things are wired. Adapter taps go to the view model's
 * changeIndex. Each emitted list of rows is submitted to the adapter. Each index emitted on
 * confirmEvent is passed to sendResult under a fixed key, so a single tap produces the dialog's
 * result.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.ItemNumberInSeedDelegate
import kotlin.Pair
import com.walletconnect.observe

class SelectIndexWalletDialog : BaseBottomSheetFragment() {

    /**
     * Both lateinit properties must be assigned before provideViewModel(), getExtraBindings() or onViewCreated run, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectIndexWalletDialogContract.ViewModel

    lateinit var adapter: ItemNumberInSeedDelegate

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select_index_wallet

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style 0 is the normal dialog style, so only the bottom-sheet theme changes the look.
        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes every selected item is a SelectIndexWalletItem; any other item type
        // throws ClassCastException.
        adapter.setSelectListener { viewModel.changeIndex((it as SelectIndexWalletItem).index) }

        observe(viewModel.values) { adapter.submitList(it) }

        observe(viewModel.confirmEvent) { sendResult(it, "event_key_select_index_wallet") }
    }

    companion object {
        /**
         * The view model starts currentIndex from this value.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
