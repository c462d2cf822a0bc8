package com.veltero.app.ui.fragment.general.home

import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.network.NetworkDialog
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.jobs.Screen.Companion.texts
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger

/** From the program's start: the Home tab shows the wallet in its carousel, the coins' prices with their change per period, copies the address, shows again on coming back from the wallet's editing, and a coin on one of the wallet's networks opens the swap. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MarketJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun theHomeTabShowsTheWalletAndThePricesWithTheirChange() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 83) { node.fund(it, BigInteger.TEN.pow(18).divide(BigInteger.TWO)) }
        val screen = Screen(activity)
        screen.await("the wallet tab") { "ETH" in screen.texts() }
        // each tab shows its art and its word; a finger on the word opens the tab's screen
        assertTrue(screen.view<BottomNavigationView>(R.id.bottomNavigation).menu.children.all { it.icon != null })
        listOf("Browser" to WebPagerFragment::class, "Services" to GeneralMainMenuFragment::class, "Settings" to SettingsMainFragment::class, "Wallet" to WalletMainFragment::class, "Market" to HomeMainFragment::class).forEach { (word, tab) ->
            screen.tapText(word)
            screen.await("the $word tab") { screen.fragments().any { tab.isInstance(it) } }
        }
        // the back end's ETH: 3000 $ now, 2990 an hour ago, 2900 a day ago
        screen.await("the ETH price row") { screen.rows(R.id.balanceList).any { it.containsAll(listOf("$3000.00", "0.33%")) } }
        // 0.5 ETH held on the node at 3000 $
        screen.await("the wallet in the carousel") { screen.rows(R.id.walletsList).any { it.containsAll(listOf("Main", "≈ $1500.00")) } }
        screen.view<TabLayout>(R.id.tabs).run { getTabAt(1)!!.select() }
        screen.await("the day's change") { screen.rows(R.id.balanceList).any { it.containsAll(listOf("$3000.00", "3.45%")) } }
        // the wallet's copy button shows its art and its word
        screen.view<ImageView>(R.id.addressButton).run { assertEquals("Copy address", contentDescription); assertTrue(drawable != null) }
        screen.tap(R.id.addressButton)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        screen.await("the copied address") { clipboard.primaryClip != null }
        assertEquals(address.lowercase(), clipboard.primaryClip!!.getItemAt(0).text.toString().lowercase())
        // the carousel's wallet opens its editing; back, the Home tab is restored with its prices
        screen.tapRow(R.id.walletsList, "Main")
        screen.awaitShown<EditWalletFragment>()
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.awaitOn<HomeMainFragment>()
        screen.await("the prices again") { screen.rows(R.id.balanceList).any { "$3000.00" in it } }
        // a coin on none of the wallet's networks has nothing to swap from: its row is disabled and a tap leaves the tab as
        // it is (the stand-ins give each coin one network per protocol, so this EVM wallet has TRX on none)
        val list = screen.view<RecyclerView>(R.id.balanceList)
        assertFalse((0 until list.childCount).map { list.getChildAt(it) }.single { "Tron" in it.texts() }.isEnabled)
        screen.tapRow(R.id.balanceList, "Tron")
        assertTrue(screen.shown() is HomeMainFragment && screen.fragments().none { it is NetworkDialog })
        // a coin on one network opens the swap from it
        screen.tapRow(R.id.balanceList, "Ethereum")
        screen.awaitShown<SwapCreateFragment>()
        screen.await("the swap from ETH on Ethereum") { screen.texts().containsAll(listOf("ETH", "Ethereum")) }
    }
}
