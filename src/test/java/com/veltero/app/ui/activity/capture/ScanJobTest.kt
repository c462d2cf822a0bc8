package com.veltero.app.ui.activity.capture

import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.veltero.app.jobs.Screen.Companion.touch

/** From the program's start: the wallet tab's Scan starts the scanner; its EIP-681 result opens Send for the recipient, network and coin. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ScanJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun aScannedPaymentUriOpensSendForItsRecipientNetworkAndCoin() {
        val recipient = runBlocking { ProgramProtocols(ApplicationProvider.getApplicationContext()).wallet(ProtocolType.ERC20, 146).address }
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 145)
        WalletProgram.awaitText(activity, "ETH")
        val screen = Screen(activity)
        screen.scan("ethereum:$recipient@${node.chainId()}?value=250000000000000000")
        screen.awaitShown<SendFragment>()
        // the recipient, and the network and coin of the chain id (the network has several tokens: none is picked without it)
        screen.await("the scanned recipient") { screen.view<EditText>(R.id.address).text.toString() == recipient }
        assertTrue(screen.texts().containsAll(listOf("Ethereum", "ETH")))
        // a text that is neither a link nor an address ends in the scan's error
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle()
        screen.scan("hello world")
        screen.await("the scan's error") { screen.popUp() == screen.activity.getString(R.string.no_way_to_send_to_address_s, "hello world") }
    }

    @Test
    fun aScannedMailAddressEndsInTheScansError() {
        val (activity, _) = WalletProgram.start(ProtocolType.ERC20, 145)
        WalletProgram.awaitText(activity, "ETH")
        val screen = Screen(activity)
        // it has an '@' and three parts, but no chain id after the '@'
        screen.scan("mailto:someone@example.com")
        screen.await("the scan's error") { screen.popUp() == screen.activity.getString(R.string.no_way_to_send_to_address_s, "mailto:someone@example.com") }
    }
}

/** The wallet tab's Scan: the scanner is started for a result and hands back [text] (as decoded from the camera or a picked image). */
internal fun Screen.scan(text: String) {
    val scan = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.scan), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
    scan.touch()
    settle()
    val started = shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).nextStartedActivity }
    val scanner = Robolectric.buildActivity(VelteroCaptureActivity::class.java, started).setup().get()
    scanner.captureManager!!.returnResult(text)
    assertTrue(scanner.isFinishing)
    shadowOf(activity).receiveResult(started, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
}
