/*
 * Applies one kind of web pager event, chosen by type, to the pager's page fragments. Type 0 loads
 * a URL, 1 switches the chain, 2 hides the keyboard, 3 restores a set of pages, 4 gives pages a
 * default network, and any other type delivers a transaction result. Each branch casts the value
 * to its own type, so each collector must receive only the events that match its type.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerStartData
import com.veltero.wallet.R
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class WebPagerEventCollector(val mv: WebPagerFragment, val type: Int): FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        when(type) {
            0 -> {
                val event = value as String
                val fragment = mv.currentFragment as? WebPageFragment
                fragment?.webView?.loadUrl(event)
            }
            1 -> {
                val event = value as ChangeChainEventData
                val fragment = mv.currentFragment as? WebPageFragment
                fragment?.let {
                    // A null network still notifies the page of the chain change but leaves its
                    // network unchanged.
                    if (event.network != null) {
                        fragment.webView?.network = event.network
                        fragment.viewModel.setNetwork(event.network)
                    }
                    fragment.webView?.sendChainChanged(event)
                }
            }
            2 -> {
                value as Unit
                mv.activityContext.hideKeyboard(null)
            }
            3 -> {
                val event = value as WebPagerStartData?
                event?.let {
                    // All pages are added in one transaction, and each is tagged with a fresh
                    // random id.
                    var tr = mv.childFragmentManager.beginTransaction()
                    var last: WebPageFragment? = null
                    for(url in event.pages) {
                        val randId: String = UUID.randomUUID().toString()
                        val fragment: WebPageFragment = WebPageFragment(randId, mv, url, null, false)
                        tr.add(R.id.web_placeholder, fragment, randId)
                        last = fragment
                    }
                    tr.commit()
                    // When pages arrive and the extra URL is blank, the last restored page becomes
                    // current and is shown. Otherwise, including when no pages arrive, the extra
                    // URL opens as a new page.
                    if (event.pages.isNotEmpty() && event.extra.url == "about:blank") {
                        if (last != null) {
                            mv.currentFragment = last
                            mv.viewModel.showBar(true)
                            // A new transaction is needed because the first one has already been
                            // committed.
                            tr = mv.childFragmentManager.beginTransaction()
                            tr.show(last)
                            tr.commit()
                        }
                    } else {
                        mv.openPage(event.extra.url)
                    }
                }
            }
            4 -> {
                val event = value as List<BalanceNetworkEntity>
                // Only the chain-id-1 network is used, and only for pages whose web view has no
                // network yet.
                val network = event.find { it.chainId == 1L }
                for (fr in mv.childFragmentManager.fragments.filterIsInstance<WebPageFragment>()) {
                    val webView = fr.webView
                    if (webView != null && webView.network == null && network != null) {
                        fr.webView?.network = network
                        fr.viewModel.setNetwork(network)
                    }
                }

            }
            else -> {
                val event = (value as Pair<*, *>)
                val result = event.second
                // The first element may be any Number and is narrowed to a Long request id.
                val requestId = (event.first as Number).toLong()
                val fragment = mv.currentFragment as? WebPageFragment
                val webView = fragment?.webView

                // A non-null result is sent to the current page as a string under the ethereum
                // provider. A null result sends an error for the same request id.
                result?.let {
                    webView?.let {
                        sendTransactionResult(it, "ethereum", result as String, requestId)
                    }
                } ?: run {
                    webView?.let {
                        sendTransactionError(it, "Error transaction", requestId)
                    }
                }
            }
        }
    }
}
