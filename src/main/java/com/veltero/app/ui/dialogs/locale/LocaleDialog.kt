package com.veltero.app.ui.dialogs.locale

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.nx4
import com.walletconnect.r09
import com.walletconnect.r90
import com.walletconnect.yu7
import com.walletconnect.observe

class LocaleDialog :
    r90() {

    override fun r(): Int = R.layout.dialog_bottom_locale

    /**
     * Must be set before onViewCreated or t(), or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LocaleDialogContract.ViewModel

    /**
     * Must be assigned before onViewCreated, which registers on it, and before q() pairs it with
     * variable id 2.
     */
    lateinit var adapter: nx4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n(0, R.style.BottomSheetDialogTheme);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        observe(viewModel.data, r09(this, 9))
        adapter.j(yu7(this, 15))
    }

    // Variable id 2 paired with the adapter
    override fun q() = listOf(2 to adapter)

    override fun t(): AbstractViewModel = viewModel

}
