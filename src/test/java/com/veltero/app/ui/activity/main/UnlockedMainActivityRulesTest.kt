/*
 * Launches the main activity with a wallet that has a PIN and drives it as a user would. unlock
 * taps the digits on the PIN screen's key buttons, and leaveAndReturn walks the activity through
 * pause, stop, restart and resume. The first test shows that a short absence keeps the main screen
 * under the default auto-lock time, while storing the immediate setting makes the same absence
 * bring up the PIN lock dialog. The second submits an unmined transfer before launch and checks
 * that the order banner's message stays null on the PIN screen and appears only after unlocking.
 */
package com.veltero.app.ui.activity.main

import android.app.Activity
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.awaitMain
import com.veltero.app.destination
import com.veltero.app.storeWalletWithPin
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.walletconnect.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.protocols.transfer
import com.veltero.app.protocols.wallet
import com.walletconnect.TransactionSaver
import com.walletconnect.TransactionSubmitter
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import com.veltero.app.jobs.Screen.Companion.touch

/** The main activity's rules once a wallet is unlocked, from the program's start: auto-lock on return, the order banner. */
@RunWith(AppTestRunner::class)
class UnlockedMainActivityRulesTest {
    /** Types [pin] on the PIN screen's keys and waits for the wallet's main screen. */
    private fun unlock(activity: Activity, pin: String) {
        // Each key is found by the resource name key<digit>Button, and the main looper is idled
        // after each touch so the PIN screen handles one digit before the next.
        pin.forEach { digit ->
            activity.findViewById<android.view.View>(activity.resources.getIdentifier("key${digit}Button", "id", activity.packageName)).touch()
            ProgramStart.idle()
        }
        awaitMain("the main screen") { activity.destination() == R.id.generalFragment }
    }

    /** Sends the app to the background for [awayMillis], then back. */
    private fun leaveAndReturn(awayMillis: Long) {
        // The sleep lets real time pass while the activity is stopped; the final idle lets the
        // resumed activity settle before the caller reads its destination.
        ProgramStart.controller().pause().stop()
        Thread.sleep(awayMillis)
        ProgramStart.controller().restart().resume()
        ProgramStart.idle()
    }

    @Test
    fun returningAfterTheAutoLockTimeAsksForThePinAgain() {
        // The wallet stored here unlocks with 123456, the PIN both tests type.
        storeWalletWithPin()
        val activity = ProgramStart.launch()
        assertEquals(R.id.pinFragmentInput, activity.destination())
        unlock(activity, "123456")

        leaveAndReturn(50) // well within the default 30 s
        assertEquals(R.id.generalFragment, activity.destination())
        // as the settings' auto-lock sheet stores "immediately"
        AppPreferences(activity).writeString(activity.getString(R.string.preferences_auto_lock), AutoLock.IMMEDIATELY.name)
        // The same 50 ms absence now lands on the lock dialog instead of the main screen.
        leaveAndReturn(50)
        assertEquals(R.id.pinLockDialog, activity.destination())
    }

    @Test
    fun aRunningTransferReachesTheBannerOnlyOnceUnlocked() {
        val from = storeWalletWithPin("0bad".padStart(64, '0')).publicKey
        val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
        val node = StandInServers.start().evm()
        node.fund(from, BigInteger.TEN.pow(18))
        // Automining off keeps the transfer running when the activity starts. finally turns
        // automining back on and mines, so the node is left with nothing pending.
        node.setAutomine(false)
        try {
            val network = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18))
            val submitter = TransactionSubmitter(TransactionSaver(program.protocolManager(), program.cache()), program.protocolManager())
            runBlocking {
                submitter.submit(program.protocolManager().transfer(from, network, network.nativeToken, program.wallet(ProtocolType.ERC20, 62).address, BigDecimal("0.1")))
            }
            // The cast gives access to the view model's orderMessage.
            val activity = ProgramStart.launch() as MainActivity
            // 50 rounds of 20 ms make about one second, two of the order manager's 500 ms checks,
            // before the banner is checked to be empty.
            repeat(50) { ProgramStart.idle(); Thread.sleep(20) } // the order manager looks every 500 ms
            assertNull(activity.viewModel.orderMessage.value) // not over the PIN screen
            unlock(activity, "123456")
            awaitMain("the order banner") { activity.viewModel.orderMessage.value != null }
        } finally {
            node.setAutomine(true)
            node.mine()
        }
    }
}
