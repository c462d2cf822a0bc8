/*
 * Builds five transaction rows on three days of one month, on two networks, with send, bridge and
 * swap types. It checks which ids HistoryFilter.accepts keeps with each filter field set alone and
 * with several set together. All other columns are fixed, so rows differ only in network, token,
 * day, type and their bridge or swap data.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Calendar

/** The history filters of the Wallet tab: each one alone, and together (a row must pass all of them). */
class HistoryFilterTest {
    /**
     * Rows fall at noon by default. Calendar.set leaves the milliseconds from the current clock,
     * so only the day and hour are controlled.
     */
    private fun day(d: Int, hour: Int = 12) = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, d, hour, 0, 0) }

    /**
     * network and token each fill two columns of the entity, and both timestamps come from the
     * same day.
     */
    private fun row(id: String, network: String, token: String, d: Int, type: TransactionType, data: List<TransactionDataTo> = emptyList()) =
        TransactionDaoEntity(
            id, "0x$id", "wallet", "0xto", ProtocolType.ERC20, type, null, day(d).timeInMillis, day(d).timeInMillis,
            TransactionStatus.values().first(), false, listOf("http://node"), network, network, "", "", 1L,
            token, token, "", "", BigDecimal.ONE, token, token, BigDecimal.ONE, "", "", BigDecimal.ONE, BigInteger.ONE,
            GasInfo.Erc20("", BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO), data
        )

    /**
     * The bridge's target network is BSC with chain id 56, which the network filter also matches.
     */
    private val bridge = TransactionDataTo.Bridge("b", 0, "BSC", "BSC", "", 56L, "USDT", "USDT", "", "", null, "0xto", null, BigDecimal.ONE, "0", null)
    /**
     * The swap buys DAI; row 4 is the only row where DAI appears.
     */
    private val swap = TransactionDataTo.Swap("DAI", "DAI", "", null, "", "0xto", BigDecimal.ONE, 1)

    private val rows = listOf(
        row("1", "ETH", "ETH", 1, TransactionType.SEND),
        row("2", "ETH", "USDT", 2, TransactionType.SEND),
        row("3", "ETH", "USDT", 2, TransactionType.BRIDGE, listOf(bridge)),
        row("4", "TRX", "TRX", 2, TransactionType.SWAP, listOf(swap)),
        row("5", "TRX", "USDT", 3, TransactionType.SEND),
    )

    /**
     * Ids come back in the rows' order, so the expected lists follow that order.
     */
    private fun kept(filter: HistoryFilter) = rows.filter(filter::accepts).map { it.id }

    @Test
    fun noFilterKeepsEverything() = assertEquals(listOf("1", "2", "3", "4", "5"), kept(HistoryFilter()))

    @Test
    fun eachFilterAlone() {
        // A bridge also shows under its target network, a swap under the token it buys; codes match in any case.
        assertEquals(listOf("3"), kept(HistoryFilter(networkCode = "bsc")))
        assertEquals(listOf("4"), kept(HistoryFilter(tokenCode = "DAI")))
        // A filter set at 23:00 still keeps rows stamped at noon, so it matches the calendar day:
        // rows 2, 3 and 4 fall on day 2.
        assertEquals(listOf("2", "3", "4"), kept(HistoryFilter(day = day(2, hour = 23))))
        assertEquals(listOf("3"), kept(HistoryFilter(operation = TransactionType.BRIDGE)))
    }

    @Test
    fun filtersCombine() {
        // Rows 2 and 3 are both ETH and USDT; the fields combine as AND.
        assertEquals(listOf("2", "3"), kept(HistoryFilter(networkCode = "ETH", tokenCode = "USDT")))
        // Adding SEND drops row 3, the bridge.
        assertEquals(listOf("2"), kept(HistoryFilter(networkCode = "ETH", tokenCode = "USDT", operation = TransactionType.SEND)))
        assertEquals(listOf("5"), kept(HistoryFilter(tokenCode = "USDT", day = day(3))))
        // No TRX row falls on day 1, so nothing is kept.
        assertEquals(emptyList<String>(), kept(HistoryFilter(networkCode = "TRX", day = day(1))))
    }
}
