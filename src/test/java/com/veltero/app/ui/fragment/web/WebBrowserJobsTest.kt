package com.veltero.app.ui.fragment.web

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.veltero.app.AppTestRunner
import com.veltero.app.storeCurrentWallet
import com.veltero.app.awaitMain
import com.veltero.app.collected
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.app.ui.fragment.web.pager.TransactionConfirmHandler
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.DAppJsBridge
import com.walletconnect.NavigationEvent
import com.walletconnect.ProviderWebViewClient
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import com.walletconnect.WebListenerDispatcher
import com.walletconnect.WebPagerEventCollector
import com.walletconnect.WebPagerResultHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The browser's rules: a page in the browser's web view gets the provider and its config for the page's network, and calls the
 * injected `window._tw_` bridge as a dApp does; refusals on the request and sign sheets (their view models, opened with
 * the arguments the pager navigates with) and of the PIN, and the chain switch, answer it in the page's script.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WebBrowserJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = StandInServers.start()
    private val program = ProgramProtocols(app)
    private val cache = program.cache()
    private val mapper = jacksonObjectMapper()

    private fun <T : BaseViewModel> T.opened(event: NavigationEvent) =
        apply { arguments.value = bundleOf("DATA_VALUE" to mapper.writeValueAsString(event.data)) }

    @Test
    fun dappOnAPageIsAnsweredWithRefusalsAndChainSwitches() {
        val address = runBlocking { program.storeCurrentWallet(ProtocolType.ERC20, 44) }
        val chain = servers.evm().chainId()
        val net = network(ProtocolType.ERC20, servers.evm().url(), chain, token("ETH", NATIVE, 18))
        runBlocking { cache.setBalanceNetworks(listOf(net), address) }

        // The pager hosts one page whose web view carries the bridge, as WebPageFragment wires it.
        val pager = WebPagerFragment().apply {
            viewModel = WebPagerViewModel(TransactionSubmitter(TransactionSaver(program.protocolManager(), cache), program.protocolManager()), cache)
        }
        val navigations = collected(pager.viewModel.nextFragment)
        fun navigated(id: Int): NavigationEvent {
            awaitMain { navigations.any { it.actionId == id } }
            return navigations.last { it.actionId == id }.also { navigations.remove(it) }
        }
        val page = WebPageFragment("page", pager, null, net, false).apply { viewModel = WebPageViewModel(cache) }
        val webView = VelteroWebView(app, null).apply { network = net }
        page.webView = webView
        pager.currentFragment = page
        webView.setWebAppInterface(DAppJsBridge(webView, WebListenerDispatcher(page, 2), WebListenerDispatcher(page, 3),
            WebListenerDispatcher(page, 4), WebListenerDispatcher(page, 5)))
        val script = { shadowOf(webView).lastEvaluatedJavascript }

        // the page starts with the provider and the config of its network.
        webView.reload()
        val started = (webView.webViewClient as ProviderWebViewClient)
        started.onPageStarted(webView, "http://127.0.0.1/dapp.html", null)
        assertTrue(script().contains("chainId: $chain") && script().contains(servers.evm().url()))
        val bridge = shadowOf(webView).getJavascriptInterface("_tw_") as DAppJsBridge

        // Refusals (the confirmed requests are BrowserJobTest's and BrowserSignJobsTest's): the request sheet closed,
        // the sign sheet closed, the PIN declined after a transaction's confirm; the page gets each as an error.
        bridge.postMessage("""{"id":1,"name":"requestAccounts","object":{}}""")
        val request = WebRequestDialogViewModel(cache).opened(navigated(R.id.webRequestDialog))
        val shared = collected(request.requestEvent)
        collected(request.message)
        awaitMain { (request.data.value as WebAppRequest?) != null }
        request.clickClose()
        awaitMain { shared.isNotEmpty() }
        WebPagerResultHandler(pager, 2)(shared.single())
        assertEquals("window.ethereum.sendError(1, \"User cancelled\");", script())
        bridge.postMessage("""{"id":2,"name":"signPersonalMessage","object":{"data":"0x68656c6c6f"}}""")
        val sign = WebSignMessageViewModel(cache, program.erc20()).opened(navigated(R.id.webSignMessageDialog))
        val signed = collected(sign.signMessage)
        collected(sign.message)
        awaitMain { sign.message.value != null }
        sign.clickClose()
        awaitMain { signed.isNotEmpty() }
        WebPagerResultHandler(pager, 0)(signed.single())
        assertEquals("window.ethereum.sendError(2, \"Cancel\");", script())
        TransactionConfirmHandler(pager)(PinConfirmResult(false, mapper.writeValueAsString(WebTransactionConfirmResult(5, true))))
        assertEquals("window.ethereum.sendError(5, \"User rejected transaction\");", script())

        // a chain the wallet has switches the page's provider; an unknown one is refused.
        val chains = collected(pager.viewModel.changeChainEvent)
        bridge.postMessage("""{"id":3,"name":"switchEthereumChain","object":{"chainId":"0x${chain.toString(16)}"}}""")
        awaitMain { chains.size == 1 }
        bridge.postMessage("""{"id":4,"name":"switchEthereumChain","object":{"chainId":"0x3e7"}}""")
        awaitMain { chains.size == 2 }
        runBlocking { WebPagerEventCollector(pager, 1).emit(chains[0]) }
        assertTrue(script().contains("setConfig2(\"${address.lowercase()}\", $chain, \"${servers.evm().url()}\"") &&
            script().contains("sendResponse(3, [])"))
        runBlocking { WebPagerEventCollector(pager, 1).emit(chains[1]) }
        assertEquals("window.ethereum.sendError(4, \"Error\");", script())
    }
}
