package com.veltero.app.ui.fragment.pay

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J42-J45 from the program's start: a stored EVM wallet unlocked with its PIN, the Services tab, the Pay screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayFromStartJobsTest {
    private val pay = StandInServers.start().standIns().api().pay()

    /** Starts the program with wallet [index] and opens the Services tab. */
    private fun services(index: Int): Pair<Screen, String> {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, index)
        val screen = Screen(activity)
        screen.awaitShown<WalletMainFragment>()
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mainMenuDialog
        screen.awaitShown<GeneralMainMenuFragment>()
        return screen to address
    }

    /** Creates the merchant [name] on Ethereum / USDT through the creation screen and its sheets. */
    private fun createMerchant(screen: Screen, name: String) {
        val card = screen.activity.getString(R.string.service_payments_empty_title)
        screen.await(card) { card in screen.texts() }
        screen.tapText(card)
        screen.awaitShown<PayAccountCreateFragment>()
        screen.type(R.id.inputView, name)
        screen.tap(R.id.networkView)
        screen.awaitShown<NetworkPayDialog>()
        screen.tapRow(R.id.networkList, "Ethereum")
        screen.awaitShown<PayAccountCreateFragment>()
        screen.tap(R.id.tokenView)
        screen.awaitShown<TokenPayDialog>()
        screen.tapText("USDT")
        screen.awaitShown<PayAccountCreateFragment>()
        screen.tap(R.id.createButton)
        screen.awaitShown<GeneralMainMenuFragment>()
    }

    @Test
    fun j42CreatesTheMerchantAndTheDashboardShowsIt() {
        val (screen, address) = services(142)
        createMerchant(screen, "Kiosk J42")
        val stored = pay.merchantOf(address)!!
        assertEquals("Kiosk J42", stored["company"])
        assertEquals("ETH", stored["targetNetworkId"])
        assertEquals("ETH_USDT", stored["targetTokenId"])
        // the Services tab now holds the merchant; it opens the dashboard
        screen.await("merchant card") { "Kiosk J42" in screen.texts() }
        screen.tapText("Kiosk J42")
        screen.awaitShown<PayAccountFragment>()
        screen.await("merchant on the dashboard") { "Kiosk J42" in screen.texts() }
    }
}
