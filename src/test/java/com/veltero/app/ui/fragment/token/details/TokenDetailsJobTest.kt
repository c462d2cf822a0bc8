package com.veltero.app.ui.fragment.token.details

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.protocols.ProtocolType
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigInteger

/** J11 from the program's start: tapping the coin's row on the wallet tab opens its details with the node's balance. */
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
        row.performClick()
        ProgramStart.idle()
        WalletProgram.await(activity) { ProgramStart.shownFragment(it) is TokenDetailsFragment }
        WalletProgram.await(activity) { a ->
            a.findViewById<TextView>(R.id.tokenBalanceText)?.let { it.isShown && it.text.contains("2.5") } == true
        }
        // the coin's logo is shown as an image, not its address as text
        WalletProgram.await(activity) { it.findViewById<ImageView>(R.id.tokenImage).drawable != null }
        assertTrue(ProgramStart.visibleText(activity).toString(), ProgramStart.visibleText(activity).none { "://" in it })
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
