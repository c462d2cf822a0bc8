package com.veltero.app.ui.fragment.transaction

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.awaitMain
import com.veltero.app.api
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.ApproveUseCase
import com.walletconnect.StringResource
import com.walletconnect.TransactionItemBuilder
import com.walletconnect.UserFacingException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** The rules of sending and swapping: what may be sent, the fee, addresses, slippage bounds and when an approve is needed. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FundsRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(app)
    /**
     * The same manager goes into the view model, the repository and the use case, so the fees the
     * test reads come from the code under test.
     */
    private val protocols = program.protocolManager()
    /**
     * The send test stores the current wallet and the balance networks in this cache before it
     * builds SendViewModel on it.
     */
    private val cache = program.cache()

    @Test
    fun sendKeepsTheFeeAsideAndRefusesAmountsAndAddressesItCannotSend() = runBlocking {
        val from = program.wallet(ProtocolType.ERC20, 40).address
        node.fund(from, BigInteger.TEN.pow(18))
        cache.setCurrentWallet(WalletDataEntity(1, 1, "Main", "", null, from, ProtocolType.ERC20, null, 40))
        val coin = token("ETH", NATIVE, 18).copy(tokenBalance = BigDecimal.ONE)
        val usdt = token("USDT", EvmNode.USDT, 6).copy(tokenBalance = BigDecimal(5))
        val net = network(ProtocolType.ERC20, node.url(), node.chainId(), coin, usdt)
        // Stores the network with its 1 ETH and 5 USDT balances under the sender's address; the
        // max values asserted below equal these balances, less the fee for the coin.
        cache.setBalanceNetworks(listOf(net), from)
        val cloudApi = api<CloudAPI>(0)
        val send = SendViewModel(TransactionItemBuilder(protocols, cache), WalletRepository(cloudApi, protocols), cache)

        // The coin: the most that can go is the balance less the fee of a transfer.
        // (the node's gas price may move between two readings: the max lies between the two fees' results)
        val feeBefore = protocols.getMaxCommission(from, net)!!
        send.setNetworkSelected(net)
        send.setCurrency(coin)
        // (max is the whole balance until the fee is in)
        awaitMain { send.max.value.signum() > 0 && send.max.value < BigDecimal.ONE }
        val fee = protocols.getMaxCommission(from, net)!!
        assertTrue(fee.signum() > 0)
        // Example: if feeBefore is 0.0021 and fee is 0.0023, max must lie in 0.9977..0.9979, so a
        // gas price that moves between the two readings does not fail the test.
        assertTrue(send.max.value in (BigDecimal.ONE - fee.max(feeBefore))..(BigDecimal.ONE - fee.min(feeBefore)))
        // With a balance of 1 and a fee above zero, "1" leaves nothing for the fee, "0" and "" are
        // no amount, and only "0.5" fits; each case waits for amountError to reach the expected
        // flag.
        for ((typed, refused) in listOf("1" to true, "0" to true, "" to true, "0.5" to false)) {
            send.amount.value = typed
            awaitMain { send.amountError.value == refused }
        }

        // The address must be one of the network's protocol.
        send.setAddress("TNSHCV2auXi8T6txMafgATNsiHkJFjVToo")
        // The wait comes before polling because dataValid may already be false from the earlier
        // state, and polling at once would not show that the address itself was checked.
        Thread.sleep(600)
        awaitMain { !send.dataValid.value }
        send.setAddress(program.wallet(ProtocolType.ERC20, 41).address)
        awaitMain { send.dataValid.value }

        // A token pays no fee of its own: its whole balance can go.
        send.setCurrency(usdt)
        // compareTo ignores scale, so a max of 5 with six decimals still equals BigDecimal(5),
        // which equals would not accept.
        awaitMain { send.max.value.compareTo(BigDecimal(5)) == 0 }
    }

    @Test
    fun aTransactionIsRefusedBeforeSigningWhenTheCoinCannotPayAmountAndFee() = runBlocking {
        val from = program.wallet(ProtocolType.ERC20, 42).address
        node.fund(from, BigInteger.TEN.pow(18))
        val coin = token("ETH", NATIVE, 18).copy(tokenBalance = BigDecimal.ONE)
        val net = network(ProtocolType.ERC20, node.url(), node.chainId(), coin)
        val item = protocols.transfer(from, net, coin, program.wallet(ProtocolType.ERC20, 43).address, BigDecimal.ONE)
        // The expected messages use the item's own gas, so they match what checkAmount computes.
        val fee = item.getGasAmount()

        val noRoom = assertThrows(UserFacingException::class.java) { item.checkAmount(coin) }
        // Example: with a fee of 0.0021 the message needs "1.0021 ETH", the amount plus the fee,
        // against the 1 ETH sent.
        assertEquals(StringResource(R.string.error_amount_low_s_s, "1 ETH", "${fee.add(BigDecimal.ONE).toPlainString()} ETH"), noRoom.resource)
        val noFee = assertThrows(UserFacingException::class.java) { item.checkAmount(coin.copy(tokenBalance = BigDecimal.ZERO)) }
        // A zero balance cannot even pay the fee, so a different message is chosen; only its
        // resource id is checked here, not its arguments.
        assertEquals(R.string.error_gas_low_s_s, noFee.resource.id)
        // Half the balance leaves room for the fee, so this call must return without throwing.
        item.copy(amount = BigDecimal("0.5")).checkAmount(coin)
    }

    @Test
    fun slippageIsAWholePercentOfAtMostFifty() {
        val screen = SlippageViewModel()
        // Only whole numbers up to 50 enable apply: "51" is over the bound, "0.5" is not whole,
        // and an empty input is refused.
        for ((typed, accepted) in listOf("3" to true, "50" to true, "51" to false, "0.5" to false, "" to false)) {
            screen.slippage.value = typed
            awaitMain { screen.applyEnabled.value == accepted }
        }
        // The message is shared while the screen shows it.
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { screen.errorInput.collect {} }
        screen.slippage.value = "51"
        awaitMain { screen.errorInput.value != null }
        assertEquals(StringResource(R.string.slippage_must_not_be_greater_s, 50), screen.errorInput.value)
    }

    @Test
    fun anApproveIsNeededUnlessTheLimitCoversTheSwap() {
        val approve = ApproveUseCase(protocols, cache)
        val amount = BigDecimal("12.5")
        // AllowAll is enough for any amount, and Disallow is never enough.
        assertTrue(approve.isEnough(ApproveLimit.AllowAll, amount))
        assertFalse(approve.isEnough(ApproveLimit.Disallow, amount))
        // A custom limit covers the swap when it is at least the amount: 12.5 against 12.5 passes,
        // while 12.4 falls short by 0.1.
        assertTrue(approve.isEnough(ApproveLimit.Custom(amount), amount))
        assertFalse(approve.isEnough(ApproveLimit.Custom(BigDecimal("12.4")), amount))
    }
}
