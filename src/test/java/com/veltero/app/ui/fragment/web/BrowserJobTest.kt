package com.veltero.app.ui.fragment.web

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.wallet.R
import com.veltero.standin.StandInServers
import com.walletconnect.DAppJsBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.veltero.app.jobs.Screen.Companion.touch

/** The program with wallet [index] (after [prepare]) unlocked on its Browser tab's start page: the screen, the page and the address. */
internal fun openBrowser(index: Int, prepare: (String) -> Unit = {}): Triple<Screen, VelteroWebView, String> {
    val (activity, address) = WalletProgram.start(ProtocolType.ERC20, index, prepare)
    val screen = Screen(activity)
    screen.await("the wallet tab") { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation) != null }
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mainMenuBrowser
    screen.await("the page") { screen.fragments().filterIsInstance<WebPageFragment>().firstOrNull()?.webView != null }
    return Triple(screen, screen.fragments().filterIsInstance<WebPageFragment>().first().webView!!, address)
}

/** The page calls the injected `window._tw_` bridge, as the provider script does. */
internal fun VelteroWebView.ask(message: String) = (shadowOf(this).getJavascriptInterface("_tw_") as DAppJsBridge).postMessage(message)

/** Waits until the page's last script answers [pattern]; its first group. */
internal fun Screen.answer(webView: VelteroWebView, pattern: String): String {
    val answer = Regex(pattern)
    await(pattern) { answer.containsMatchIn(shadowOf(webView).lastEvaluatedJavascript.orEmpty()) }
    return answer.find(shadowOf(webView).lastEvaluatedJavascript)!!.groupValues.getOrElse(1) { "" }
}

/**
 * From the program's start: PIN, the Browser tab opens a page on the start address with the provider's
 * `window._tw_` bridge; the page's account request opens the request sheet, whose confirm hands the page the address.
 * A second tab: the tab list shows both; one is closed there and the other picked.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BrowserJobTest {
    @Test
    fun browserPageAsksForTheAccount() {
        val (screen, webView, address) = openBrowser(86)
        assertEquals("https://www.google.com/", shadowOf(webView).lastLoadedUrl)
        // the page's first load (the platform's page-start callback): its provider script names this machine's EVM node
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("https://www.google.com/")
        screen.await("the provider script") { "rpcUrl: \"${StandInServers.start().evm().url()}\"" in shadowOf(webView).lastEvaluatedJavascript.orEmpty() }

        webView.ask("""{"id":7,"name":"requestAccounts","object":{}}""")
        screen.awaitShown<WebRequestDialog>()
        screen.tap(R.id.confirmButton)
        screen.answer(webView, "sendResponse\\(7")
        assertEquals("window.ethereum.setAddress(\"$address\");window.ethereum.sendResponse(7, [\"$address\"])", shadowOf(webView).lastEvaluatedJavascript)

        // The tabs: a second tab; the tab list shows both, the second is closed there and the first picked
        val first = screen.fragments().filterIsInstance<WebPageFragment>().single().pageId
        screen.tap(R.id.addPageButton)
        screen.await("the second tab") { screen.fragments().filterIsInstance<WebPageFragment>().any { it.pageId != first && it.webView != null } }
        screen.tap(R.id.pagesButton)
        screen.await("the tab list") { screen.shown() is WebPageListFragment && "Done" in screen.texts() }
        assertEquals(List(2) { listOf("https://www.google.com/", "Close page") }, screen.rows(R.id.recyclerView))
        screen.view<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.closeButton).touch()
        screen.await("one tab listed") { screen.rows(R.id.recyclerView).size == 1 }
        screen.tapRow(R.id.recyclerView, "https://www.google.com/")
        screen.await("the first tab alone") { screen.fragments().filter { it is WebPageFragment || it is WebPageListFragment }.map { (it as? WebPageFragment)?.pageId } == listOf(first) }
    }
}
