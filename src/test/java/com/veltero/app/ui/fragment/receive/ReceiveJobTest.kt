package com.veltero.app.ui.fragment.receive

import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen.Companion.touch
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.request.RequestFragment
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the program's start: the wallet tab's Receive shows the wallet's address and its QR, and Copy copies it; its header action, Request, leads to the request. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ReceiveJobTest {
    @Test
    fun receiveShowsTheAddressAndItsQrAndCopiesTheAddress() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 81)
        WalletProgram.awaitText(activity, "ETH")
        // the wallet row's receive button (its binding routes sendBtnProgress to clickReceive)
        WalletProgram.tap(activity, R.id.sendBtnProgress)
        WalletProgram.await(activity) { ProgramStart.shownFragment(it) is ReceiveFragment }
        WalletProgram.await(activity) { a -> ProgramStart.visibleText(a).any { it.equals(address, ignoreCase = true) } }
        WalletProgram.await(activity) { it.findViewById<ImageView>(R.id.qrImage)?.drawable != null }
        // a QR another phone can read: at least 150 dp wide
        assertTrue(activity.findViewById<ImageView>(R.id.qrImage).width >= 150 * activity.resources.displayMetrics.density)
        WalletProgram.tap(activity, R.id.copyButton)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        WalletProgram.await(activity) { clipboard.primaryClip != null }
        assertEquals(address.lowercase(), clipboard.primaryClip!!.getItemAt(0).text.toString().lowercase())
        // the header's back and action show their art; the action says Request and leads there
        val receive = ProgramStart.shownFragment(activity).requireView()
        val action = receive.findViewById<ImageView>(R.id.headerAction)
        assertEquals("Request", action.contentDescription)
        assertTrue(action.isShown && action.drawable != null && receive.findViewById<ImageView>(R.id.headerBack).drawable != null)
        action.touch()
        WalletProgram.await(activity) { ProgramStart.shownFragment(it) is RequestFragment }
    }
}
