/*
 * Walks the employer's settings from the dashboard through three edits and a deletion. Each edit
 * is checked against the company record that the payroll back end returns, not against the screen.
 * The held lambda fetches that record again on every call, so each check sees the latest state.
 * For the logo, Robolectric stands in for the gallery: PNG bytes are registered for a content URI,
 * the started GET_CONTENT intent is caught, and it is answered with that URI. The deletion is
 * checked on chain by polling the contract's owner until it reads as zero.
 */
package com.veltero.app.ui.fragment.payroll

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment
import com.veltero.wallet.R
import com.veltero.standin.StandInServers
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

/** From the program's start: the employer renames the company, uploads its logo and sets the notifications (the back end holds each), then deletes the team on chain. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollEmployerSettingsJobTest {
    private val node = StandInServers.start().evm()

    @Test
    fun settingsReachTheBackEndAndDeleteRenouncesTheContract() {
        val screen = EmployerProgram.start(149, "Set Co")
        // Runs the suspending repository call blocking on the IO dispatcher. The !! fails the test
        // if the back end returns no company for "ethereum".
        val held = { runBlocking(Dispatchers.IO) { (ProgramProtocols(screen.activity.application).component.payrollRepositoryProvider.get() as PayrollRepository).getEmployerCompany("ethereum")!! } }
        screen.tap(R.id.settingsButton)
        screen.awaitShown<PayrollEmployerSettingsFragment>()
        // the name
        screen.tap(R.id.editTeamButton)
        screen.type(R.id.nameInput, "Set Co Two")
        screen.tap(R.id.saveButton)
        screen.awaitShown<PayrollEmployerSettingsFragment>()
        assertEquals("Set Co Two", held().name)
        // the logo, picked in the gallery
        val picked = Uri.parse("content://media/external/images/media/49")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Opening the picked URI through the content resolver now yields these 8×8 PNG bytes.
        shadowOf(screen.activity.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        screen.tap(R.id.changeIconButton)
        // peek leaves the started intent in place, so the next line can still take it.
        screen.await("the gallery") { shadowOf(screen.activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Answers the app's request as the gallery would, with RESULT_OK and the picked URI as
        // data.
        shadowOf(screen.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The upload finishes after the result is handled, so the test polls the back end until an
        // icon URL is stored.
        screen.await("the logo") { held().iconUrl != null }
        // the settings show the logo as an image, not its URL as text
        screen.await("the logo shown") { screen.view<ImageView>(R.id.iconImage).drawable != null }
        val url = held().iconUrl!!
        // The message lists the shown texts if the URL appears in any of them.
        assertTrue(screen.texts().toString(), screen.texts().none { url in it })
        // the notifications
        screen.tap(R.id.changeNotificationSettingsButton)
        screen.type(R.id.emailInput, "boss@example.com")
        screen.type(R.id.telegramInput, "@boss")
        screen.tapText("Save changes")
        // Email and Telegram are saved by the same action, so once the email has arrived the
        // Telegram handle is checked once, without polling.
        screen.await("the notification settings") { held().notificationEmail == "boss@example.com" }
        assertEquals("@boss", held().notificationTelegram)
        // delete the team: the contract renounces its owner once confirmed with the PIN
        screen.awaitShown<PayrollEmployerSettingsFragment>()
        screen.tap(R.id.deleteTeamButton)
        screen.await("the confirm screen") { "Confirmation" in screen.texts() }
        screen.tapText("Next")
        WalletProgram.PIN.forEach { screen.tapText(it.toString()) }
        // An eth_call to owner() with no arguments and no sender.
        val owner = Transaction.createEthCallTransaction(null, EmployerProgram.contract(149), FunctionEncoder.encode(Function("owner", listOf(), listOf())))
        val web3j = Web3j.build(HttpService(node.url()))
        // owner() returns a single 32-byte word, and a zero word means the owner was renounced.
        // The test keeps polling because the transaction is mined after the PIN is typed.
        screen.await("the company deleted") { Numeric.toBigInt(web3j.ethCall(owner, DefaultBlockParameterName.LATEST).send().value).signum() == 0 }
        // Releases the HTTP client that Web3j.build created for these calls.
        web3j.shutdown()
    }
}
