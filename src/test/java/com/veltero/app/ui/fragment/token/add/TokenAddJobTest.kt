package com.veltero.app.ui.fragment.token.add

import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import android.widget.TextView
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger

/** From the program's start: "Add token" on the wallet tab, an address with no token, a non-token contract and a malformed address refused as "Token not found" (no lost-connection pop-up), the contract's address typed, the node's ERC-20 read and added to the list. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TokenAddJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun aContractTypedOnTheAddScreenIsReadFromTheNodeAndListed() {
        val contract = node.deployToken("0x00000000000000000000000000000000000a10a1", "Oat Token", "OAT", 6)
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 90) { node.mint(contract, it, BigInteger.valueOf(7_250_000)) }
        val screen = Screen(activity)
        screen.await("the wallet tab") { "ETH" in screen.texts() }
        screen.tapText("Add token")
        screen.awaitShown<TokenAddFragment>()
        // an address with no contract: the node's refusal shows on the screen, not as a lost connection
        screen.type(R.id.addressView, "0x00000000000000000000000000000000000b0b0b")
        screen.await("the address refused") { screen.view<TextView>(R.id.errorText).text.isNotEmpty() }
        screen.settle()
        assertNotEquals(screen.activity.getString(R.string.there_is_no_internet_connection), screen.popUp())
        // a contract that is not a token and a malformed address read "Token not found" too, not an exception's text
        for (address in listOf(EvmNode.BRIDGE, "0x000000000000000000000000000000000000g00d")) {
            screen.type(R.id.addressView, "")
            screen.await("the field cleared") { screen.view<TextView>(R.id.errorText).text.isEmpty() }
            screen.type(R.id.addressView, address)
            screen.await("$address refused") { screen.view<TextView>(R.id.errorText).text.toString() == screen.activity.getString(R.string.token_not_found) }
        }
        screen.type(R.id.addressView, contract)
        screen.await("the token read from the node") { screen.texts().containsAll(listOf("Oat Token", "OAT", "6", "7.25")) }
        screen.tapText("Add token")
        screen.awaitShown<WalletMainFragment>()
        screen.await("the added token's row") { screen.texts().windowed(2).contains(listOf("OAT", "7.25")) }
    }
}

/** On the wallet tab, Add token reads [contract] ([name]) from the node and lists it as [symbol]: Add token's steps, for jobs that need a custom token. */
internal fun Screen.addToken(contract: String, name: String, symbol: String) {
    tapText("Add token")
    awaitShown<TokenAddFragment>()
    type(R.id.addressView, contract)
    await("the token read from the node") { name in texts() }
    tapText("Add token")
    await("the added token's row") { shown() is WalletMainFragment && symbol in texts() }
}
