/*
 * Shows the open pages passed in through the constructor and reports user choices to the parent
 * fragment as results carrying a page id. Both viewModel and adapter are lateinit, so they must be
 * assigned before the base class asks for them or the view is created.
 */
package com.veltero.app.ui.fragment.web.list

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.veltero.app.ui.adapters.OnSelected
import com.walletconnect.WebPageSection
import com.walletconnect.postResult

class WebPageListFragment(val images: ArrayList<*>): BaseViewModelFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: WebPageListContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel

    lateinit var adapter: WebPageSection

    override fun getLayoutId(): Int = R.layout.fragment_web_page_list

    // The adapter is bound under variable id 2
    override fun getBindingVariables(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    override fun onResume() {
        super.onResume()
        // Posts a null payload, unlike the page fragment, which posts its URL.
        parentFragment?.postResult("event_web_change", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filterIsInstance silently drops any element that is not WebPageListData.
        adapter.submitList(images.filterIsInstance<WebPageListData>())
        adapter.selectionListener = OnSelected { parentFragment?.postResult("event_web_page_list_delete", (it as WebPageListData).pageId) }
        adapter.setActionListener { data: Any? -> parentFragment?.postResult("event_web_page_list_select", (data as WebPageListData).pageId) }
    }
}
