package com.veltero.app.ui.dialogs.locale

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.veltero.app.utils.Locales
import com.walletconnect.LocaleOptions
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class LocaleDialog :
    BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_locale

    /**
     * Must be set before onViewCreated or provideViewModel(), or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LocaleDialogContract.ViewModel

    /**
     * Must be assigned before onViewCreated, which registers on it, and before getExtraBindings() pairs it with
     * variable id 2.
     */
    lateinit var adapter: LocaleOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        observe(viewModel.data) { adapter.setSelectedItem(it) }
        adapter.setSelectListener { sendResult(it as Locales?, "locale_result_event") }
    }

    // Variable id 2 paired with the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(2 to adapter)

    override fun provideViewModel(): AbstractViewModel = viewModel

}
