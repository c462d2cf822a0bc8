package com.veltero.app.ui.fragment.web

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.awaitMain
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.wallet.R
import com.walletconnect.DAppJsBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J39-J40 from the program's start: PIN, the Browser tab opens a page on the start address with the provider's
 * `window._tw_` bridge; the page's account request opens the request sheet, whose confirm hands the page the address.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BrowserJobTest {
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> FragmentActivity.find() = fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    @Test
    fun browserPageAsksForTheAccount() {
        val (started, address) = WalletProgram.start(ProtocolType.ERC20, 86)
        val activity = started as FragmentActivity
        awaitMain("the wallet tab") { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mainMenuBrowser
        awaitMain("the page") { activity.find<WebPageFragment>()?.webView != null }
        val webView = activity.find<WebPageFragment>()!!.webView!!
        assertEquals("https://www.google.com/", shadowOf(webView).lastLoadedUrl)

        // The page asks for the accounts through the injected bridge, as the provider script does.
        (shadowOf(webView).getJavascriptInterface("_tw_") as DAppJsBridge).postMessage("""{"id":7,"name":"requestAccounts","object":{}}""")
        awaitMain("the request sheet") { activity.find<WebRequestDialog>()?.view?.findViewById<View>(R.id.confirmButton)?.isShown == true }
        ProgramStart.idle()
        activity.find<WebRequestDialog>()!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        awaitMain("the answer") { shadowOf(webView).lastEvaluatedJavascript?.contains("sendResponse(7") == true }
        assertEquals("window.ethereum.setAddress(\"$address\");window.ethereum.sendResponse(7, [\"$address\"])", shadowOf(webView).lastEvaluatedJavascript)
    }
}
