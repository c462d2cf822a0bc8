/*
 * Hosts one web page in a VelteroWebView, wiring page events, the JavaScript bridge and loading
 * progress to dispatchers bound to this fragment. The constructor supplies the start URL, network
 * and back-button setting, while the lateinit view model holds screen state and must be set before
 * the view is created. The current URL goes to the parent fragment whenever the page is shown or
 * resumed. Results from the network dialog are routed through NetworkResultListener.
 */
package com.veltero.app.ui.fragment.web.page

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.fragment.web.VelteroWebView
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DAppJsBridge
import com.walletconnect.WebListenerDispatcher
import com.walletconnect.postResult
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WebPageFragment(
    val pageId: String,
    val listeners: WebFragmentListeners?,
    val url: String?,
    val network: BalanceNetworkEntity?,
    val showBackButton: Boolean
): BaseViewModelFragment() {

    lateinit var viewModel: WebPageContract.ViewModel
    var webView: VelteroWebView? = null

    override fun getLayoutId(): Int = R.layout.fragment_web_page

    override fun provideViewModel(): WebPageContract.ViewModel = viewModel

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stops any in-flight load while hidden; showing the page again re-reports the URL
        // instead.
        if (hidden) {
            webView?.stopLoading()
        } else notifyWebChange()
    }

    override fun onResume() {
        super.onResume()
        notifyWebChange()
    }

    fun notifyWebChange() {
        // Sends an empty string when there is no web view or it has no URL yet.
        parentFragment?.postResult("event_web_change", webView?.url.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showBack(showBackButton)
        // If the layout lacks the web view, all setup in this block is skipped and webView stays
        // null.
        webView = requireView().findViewById<VelteroWebView>(R.id.webView)?.also { webView ->
            url?.let { webView.loadUrl(it) }
            webView.setOnPageChange(WebListenerDispatcher(this, 0))
            webView.actionNewWindow = WebListenerDispatcher(this, 1)
            webView.setWebAppInterface(
                DAppJsBridge(
                    webView,
                    WebListenerDispatcher(this, 2),
                    WebListenerDispatcher(this, 3),
                    WebListenerDispatcher(this, 4),
                    WebListenerDispatcher(this, 5)
                )
            )
            observe(webView.progressFlow, LoadingPageCollector(this))
        }
        observe(viewModel.updateEvent) { webView?.reload() }
        observeFragmentResult("network_result", NetworkDialogResult::class, NetworkResultListener(this))
        network?.let {
            webView?.network = it
            viewModel.setNetwork(it)
        }
    }
}
