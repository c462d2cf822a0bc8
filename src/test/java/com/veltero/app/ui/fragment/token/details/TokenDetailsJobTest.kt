package com.veltero.app.ui.fragment.token.details

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.token.add.addToken
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger
import com.veltero.app.jobs.Screen.Companion.touch

/** From the program's start: tapping the coin's row on the wallet tab opens its details with the node's balance; a custom token's details delete it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TokenDetailsJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun tappingTheCoinOpensItsDetailsWithItsBalance() {
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 82) { node.fund(it, BigInteger.valueOf(25).multiply(BigInteger.TEN.pow(17))) }
        WalletProgram.await(activity) { ProgramStart.visibleText(it).windowed(3).contains(listOf("ETH", "Ethereum", "2.5")) }
        val root = activity.window.decorView
        // the coin's row: the wallet tab's list row that shows "ETH" and its balance
        val row = views(root).first { v -> v.parent is RecyclerView && v.isShown && textViews(v).map { it.text.toString() }.containsAll(listOf("ETH", "2.5")) }
        row.touch()
        ProgramStart.idle()
        WalletProgram.await(activity) { ProgramStart.shownFragment(it) is TokenDetailsFragment }
        WalletProgram.await(activity) { a ->
            a.findViewById<TextView>(R.id.tokenBalanceText)?.let { it.isShown && it.text.contains("2.5") } == true
        }
        // the coin's logo is shown as an image, not its address as text
        WalletProgram.await(activity) { it.findViewById<ImageView>(R.id.tokenImage).drawable != null }
        assertTrue(ProgramStart.visibleText(activity).toString(), ProgramStart.visibleText(activity).none { "://" in it })
    }

    /** a custom token (added on the Add token screen) deleted on its details leaves the wallet tab at once. */
    @Test
    fun aCustomTokenDeletedOnItsDetailsLeavesTheWalletTab() {
        val contract = node.deployToken("0x00000000000000000000000000000000000a11d1", "Rye Token", "RYE", 6)
        val screen = Screen(WalletProgram.start(ProtocolType.ERC20, 84) { node.mint(contract, it, BigInteger.valueOf(2_500_000)) }.first)
        screen.await("the wallet tab") { "ETH" in screen.texts() }
        screen.addToken(contract, "Rye Token", "RYE")
        screen.tapText("RYE")
        screen.await("its delete button") { (screen.shown() as? TokenDetailsFragment)?.view?.findViewById<View>(R.id.fifthImage)?.isShown == true }
        // the details' buttons show their art and say what they do, the custom token's Delete among them
        val buttons = listOf(R.id.firstImage, R.id.secondImage, R.id.thirdImage, R.id.fourthImage, R.id.fifthImage)
            .map { screen.shown()!!.requireView().findViewById<ImageView>(it) }.filter { it.isShown }
        assertTrue(buttons.all { it.drawable != null })
        assertTrue(buttons.map { it.contentDescription.toString() }.containsAll(listOf("Receive", "Send", "Delete token")))
        screen.tap(R.id.fifthImage)
        screen.await("the wallet tab without the token") { screen.shown() is WalletMainFragment && "ETH" in screen.texts() && "RYE" !in screen.texts() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
