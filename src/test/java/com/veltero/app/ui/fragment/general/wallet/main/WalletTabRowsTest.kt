/*
 * Builds the Wallet tab's row list directly with WalletMainItemsBuilder for one fixed wallet and
 * three networks. The third, all, is eth copied with an empty id and the name All networks. rows
 * passes the chosen network, the balance flag, the loading flag and either both networks' tokens
 * or none. The tests read the result by position and row type: the data row first, the tabs row
 * second, then token rows, and the add-token row last. The last test checks that
 * WalletMainTokenDelegate treats a token row whose balance changed as the same item with different
 * contents.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.EmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.LoadingItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenAddItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.WalletMainItemsBuilder
import com.walletconnect.WalletMainTokenDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

/** The Wallet tab's rows: the balance line (and its hiding), token rows per network choice, the empty tab. */
class WalletTabRowsTest {
    private val wallet = WalletDataEntity(1, 0, "Main", "", 1, "0xabc", ProtocolType.ERC20, walletIndex = 0)
    /**
     * The balanceUsd of 1234.565 rounds to the 1234.57 shown on the balance line, the same total
     * the builder is given.
     */
    private val eth = network(ProtocolType.ERC20, "http://eth", 1, token("ETH", NATIVE, 18)).copy(id = "eth", balanceUsd = BigDecimal("1234.565"))
    /**
     * bsc keeps the balanceUsd that network() gives it, and its line shows 0.
     */
    private val bsc = network(ProtocolType.ERC20, "http://bsc", 56, token("BNB", NATIVE, 18)).copy(id = "bsc")
    private val all = eth.copy(id = "", name = "All networks")

    /**
     * With tokens false the token list is empty; loading is passed through, and the builder
     * chooses between the loading and empty rows.
     */
    private fun rows(network: BalanceNetworkEntity, showBalance: Boolean, tokens: Boolean = true, loading: Boolean = false) = runBlocking {
        WalletMainItemsBuilder()(
            wallet, "1234.57", showBalance, listOf(all, eth, bsc), network, true, true, emptyList(), 0,
            if (tokens) eth.tokens + bsc.tokens else emptyList(), emptyList(), loading, false
        )
    }

    @Test
    fun balanceLineShowsTheNetworksUsdValueRoundedOrZero() {
        // 1234.565 becomes 1234.57 in the nearly-equal USD format; bsc falls back to the plain
        // string with 0.
        assertEquals(StringResource(R.string.usd_value_nearly, "1234.57"), eth.getBalanceValue())
        assertEquals(StringResource(R.string.s, "0"), bsc.getBalanceValue())
    }

    @Test
    fun allNetworksShowsEachTokensNetworkAndHidingTheBalanceReachesEveryRow() {
        val items = rows(all, showBalance = false)
        // Hiding the balance keeps the USD total on the data row; only its showBalance flag is
        // false.
        val data = items.first() as WalletMainDataItem
        assertEquals(false, data.showBalance)
        assertEquals("1234.57", data.balanceInUsd)
        // The tabs row comes second and carries the 0 passed in rows.
        assertEquals(WalletMainTabsItem(0), items[1])
        val tokens = items.filterIsInstance<WalletMainTokenItem>()
        assertEquals(listOf("ETH", "BNB"), tokens.map { it.item.symbol })
        // Under all networks every token row marks its network, and every row takes the
        // hidden-balance flag.
        assertEquals(listOf(true), tokens.map { it.showNetwork }.distinct())
        assertEquals(listOf(false), tokens.map { it.showBalance }.distinct())
        assertEquals(WalletMainTokenAddItem, items.last())
    }

    @Test
    fun oneNetworkHidesTheNetworkMarkAndAnEmptyTabSaysSo() {
        // With a single network chosen, no token row marks its network.
        assertEquals(listOf(false), rows(eth, showBalance = true).filterIsInstance<WalletMainTokenItem>().map { it.showNetwork }.distinct())
        val empty = rows(eth, showBalance = true, tokens = false, loading = true)
        // With no tokens and loading on, positions 2 and 3 hold the loading row and then the empty
        // row titled tokens_empty.
        assertEquals(LoadingItem, empty[2])
        assertEquals(StringResource(R.string.tokens_empty), (empty[3] as EmptyItem).title)
    }

    @Test
    fun aTokenRowWhoseBalanceChangesStaysTheSameRowWithNewContents() {
        // A dynamic proxy implements WalletMainContract.ViewModel with every call returning null,
        // enough to construct the delegate for the diff checks.
        val listeners = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletMainContract.ViewModel::class.java)) { _, _, _ -> null }
        val delegate = WalletMainTokenDelegate(listeners as WalletMainContract.ViewModel, 1)
        val row = rows(eth, showBalance = true).filterIsInstance<WalletMainTokenItem>().first()
        // Only tokenBalance differs (2.5), so identity holds while contents do not.
        val richer = row.copy(item = row.item.copy(tokenBalance = BigDecimal("2.5")))
        assertTrue(delegate.areItemsTheSame(row, richer))
        assertFalse(delegate.areContentsTheSame(row, richer))
    }
}
