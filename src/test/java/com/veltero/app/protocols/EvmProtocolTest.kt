package com.veltero.app.protocols

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.walletconnect.ResponseErrorException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService

/** EVM through ProtocolManager against the stand-in node: balances, native and ERC-20 transfers, fees, refusals. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EvmProtocolTest {
    private val node = StandInServers.start().evm()
    private val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
    private val protocols = program.protocolManager()
    private val usdt = token("USDT", EvmNode.USDT, 6)
    /**
     * The network carries the node's chain id, an 18-decimal native coin and 6-decimal USDT.
     */
    private val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18), usdt)
    private val ether = BigInteger.TEN.pow(18)

    @Test
    fun balancesTransfersAndFeeEstimate() = runBlocking {
        val from = program.wallet(ProtocolType.ERC20, 10).address
        val to = protocols.getWalletAddress(PHRASE, ProtocolType.ERC20, 11)
        // Two coins in wei, and 100_000_000 USDT units, which is 100 USDT.
        node.fund(from, ether * BigInteger.TWO)
        node.mint(EvmNode.USDT, from, BigInteger.valueOf(100_000_000))
        assertEquals(mapOf(NATIVE to ether * BigInteger.TWO, EvmNode.USDT to BigInteger.valueOf(100_000_000)),
            protocols.getBalance(ProtocolType.ERC20, network.rpcs, from, listOf(NATIVE, EvmNode.USDT), from))

        val native = protocols.transfer(from, network, network.nativeToken, to, BigDecimal("0.5"))
        val nativeGas = native.gasInfo as GasInfo.Erc20
        // 21000 is the gas of a plain value transfer.
        assertEquals(BigInteger.valueOf(21000), nativeGas.gasLimit)
        // The fee built into the transfer matches the largest commission the protocol reports for
        // this wallet.
        assertEquals(protocols.getMaxCommission(from, network), nativeGas.gasAmount)
        val nativeHash = protocols.sendTransaction(native)
        assertEquals(ether / BigInteger.TWO, node.balance(to))
        // Reading the mined transaction back gives typeEth 0x1.
        assertEquals("0x1", protocols.updateTransaction(native.transform().copy(hash = nativeHash))!!.typeEth)

        val tokenSend = protocols.transfer(from, network, usdt, to, BigDecimal("12.5"))
        // A token transfer calls the contract, so its gas limit is above a plain transfer's 21000.
        assertTrue((tokenSend.gasInfo as GasInfo.Erc20).gasLimit > BigInteger.valueOf(21000))
        protocols.sendTransaction(tokenSend)
        assertEquals(BigInteger.valueOf(12_500_000), node.tokenBalance(EvmNode.USDT, to))
        // 12.5 USDT is 12_500_000 units, leaving 100 − 12.5 = 87.5 USDT with the sender.
        assertEquals(BigInteger.valueOf(87_500_000), node.tokenBalance(EvmNode.USDT, from))
    }

    @Test
    fun workerInfoReadsTheEmployeeTermsOfTheCompany() = runBlocking {
        val employee = program.wallet(ProtocolType.ERC20, 13).address
        val company = node.createCompany(EvmNode.ADMIN)
        // The terms are the token, period index 2, salary 500, a start of 1_700_000_000 seconds
        // and a final 0.
        val terms = StaticStruct(Address(EvmNode.USDT), Uint8(2), Uint256(500), Uint256(1_700_000_000), Uint256(0))
        val setEmployee = FunctionEncoder.encode(Function("setEmployee", listOf(Address(employee), terms, Bool(true)), listOf()))
        Web3j.build(HttpService(node.url())).ethSendTransaction( // the employer (unlocked in the node) sets the terms
            Transaction.createFunctionCallTransaction(EvmNode.ADMIN, null, null, BigInteger.valueOf(500_000), company, setEmployee)).send()
        val info = program.erc20().getWorkerInfo(network, employee, company)
        assertEquals(EvmNode.USDT, info.token)
        // The period index 2 in the struct maps to the third SalaryType.
        assertEquals(SalaryType.values()[2], info.period)
        assertEquals(BigInteger.valueOf(500), info.salary)
        // The start comes back in milliseconds: 1_700_000_000 seconds × 1000.
        assertEquals(1_700_000_000_000L, info.startTime)
    }

    @Test
    fun transfersAboveTheBalanceAreRefused() = runBlocking {
        val from = program.wallet(ProtocolType.ERC20, 12).address
        node.fund(from, ether)
        val tooMuchToken = assertThrows(ResponseErrorException::class.java) {
            // The sender holds no USDT, so building the token transfer already fails with the
            // node's error.
            runBlocking { protocols.transfer(from, network, usdt, NATIVE, BigDecimal.ONE) }
        }
        assertTrue(tooMuchToken.message!!.contains("exceeds balance"))
        // The native transfer builds despite the 5-coin amount and fails only when sent.
        val tooMuchCoin = protocols.transfer(from, network, network.nativeToken, NATIVE, BigDecimal(5))
        assertThrows(ResponseErrorException::class.java) { runBlocking { protocols.sendTransaction(tooMuchCoin) } }
        // Neither refusal moved any coin: the wallet keeps its single funded coin.
        assertEquals(ether, node.balance(from))
    }
}
