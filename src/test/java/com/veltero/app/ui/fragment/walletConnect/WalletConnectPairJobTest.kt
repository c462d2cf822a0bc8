package com.veltero.app.ui.fragment.walletConnect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.ProgramStart
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.standin.StandInServers
import com.veltero.standin.WalletConnectDapp
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.VelteroAppComponent
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.WalletCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J36 from the program's start: an EVM wallet unlocked with its PIN, Settings, WalletConnect, a new connection whose
 * scanned code is the dApp's pairing URI, the proposal sheet confirmed: the dApp gets the session with the wallet's account.
 */
@RunWith(WalletConnectTestRunner::class)
class WalletConnectPairJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = StandInServers.start()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> FragmentActivity.find() = fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    @Test
    fun dappIsPairedAndApprovedFromTheSettings() {
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
        val address = runBlocking {
            val wallet = (component.walletImporterProvider.get() as WalletCreator)
                .importWalletByPrivateKey("5eef".padStart(64, '0'), "Wallet", "", ProtocolType.ERC20)
            (component.dataManagerProvider.get() as CacheUseCase).setCurrentWallet(wallet)
            (component.tokenManagerProvider.get() as WalletBalanceViewModel).run { update(); observeState().first() }
            wallet.publicKey
        }
        val preferences = AppPreferences(app)
        preferences.writeString(app.getString(R.string.preferences_pin), SecurePreferenceHasher(preferences).run { "123456".hashWithSalt() })

        val activity = ProgramStart.launch() as FragmentActivity
        listOf(R.id.key1Button, R.id.key2Button, R.id.key3Button, R.id.key4Button, R.id.key5Button, R.id.key6Button)
            .forEach { activity.findViewById<View>(it).performClick(); ProgramStart.idle() }
        awaitMain(app) { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsMainFragment
        awaitMain(app) { activity.findViewById<View>(R.id.layoutWalletConnect)?.isShown == true }
        activity.findViewById<View>(R.id.layoutWalletConnect).performClick()
        awaitMain(app) { activity.find<WalletConnectFragment>()?.view != null }

        // New connection opens the scanner; it reads the dApp's pairing code.
        val chain = servers.evm().chainId()
        val dapp = WalletConnectDapp(servers.relay().url())
        val uri = dapp.propose(listOf("eip155:$chain"), listOf("personal_sign"))
        activity.find<WalletConnectFragment>()!!.requireView().findViewById<View>(R.id.backButton).performClick()
        ProgramStart.idle()
        val scan = shadowOf(activity as Activity).nextStartedActivityForResult
        shadowOf(activity as Activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", uri))

        // The proposal sheet shows the dApp; confirming approves with the current wallet.
        awaitMain(app) { activity.find<ProposalDialog>()?.view?.isShown == true }
        val sheet = activity.find<ProposalDialog>()!!
        awaitMain(app) { sheet.requireView().findViewById<android.widget.TextView>(R.id.dappName).text.toString() == "Test dApp" }
        sheet.requireView().findViewById<View>(R.id.confirmButton).performClick()
        var session: String? = null
        val waiting = Thread { session = dapp.awaitSession() }.apply { start() }
        awaitMain(app) { !waiting.isAlive }
        val accounts = jacksonObjectMapper().readTree(session).path("namespaces").path("eip155").path("accounts").map { it.asText() }
        assertEquals(listOf("eip155:$chain:$address"), accounts)
    }
}
