package com.veltero.app.ui.dialogs.locale

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.nx4
import com.walletconnect.r09
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.yu7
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
    lateinit var adapter: nx4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        observe(viewModel.data, r09(this, 9))
        adapter.j(yu7(this, 15))
    }

    // Variable id 2 paired with the adapter
    override fun getExtraBindings() = listOf(2 to adapter)

    override fun provideViewModel(): AbstractViewModel = viewModel

}
