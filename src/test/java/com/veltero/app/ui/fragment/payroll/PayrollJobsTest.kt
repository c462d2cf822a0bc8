package com.veltero.app.ui.fragment.payroll

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.jobs.Screen
import com.veltero.app.jobs.Screen.Companion.texts
import com.veltero.app.jobs.Screen.Companion.touch
import com.veltero.app.protocols.NATIVE
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.network
import com.veltero.app.protocols.token
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.standin.EvmNode
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.VelteroAppComponent
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/** From the program's start: a stored EVM wallet and PIN, the PIN typed, then the payroll screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PayrollJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val node = StandInServers.start().evm()

    /**
     * Stores a wallet of [seed] (funded on the node), its cached balances and start network (Ethereum, the payroll
     * network) and PIN 123456 as an earlier run left them, starts the program and types the PIN.
     */
    private fun startSignedIn(seed: Long): Pair<String, Activity> {
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
        val key = ECKeyPair.create(BigInteger.valueOf(seed))
        val address = Keys.toChecksumAddress("0x" + Keys.getAddress(key))
        node.fund(address, BigInteger.TEN.pow(19))
        runBlocking {
            val db = component.databaseProvider.get() as MainDatabase
            val cache = component.dataManagerProvider.get() as CacheUseCase
            db.accountDao.insert(AccountDaoEntity(address, null, key.privateKey.toString(16), ProtocolType.ERC20, walletIndex = 0))
            cache.setCurrentWallet(db.accountDao.getAccount(db.walletDao.insert(WalletDaoEntity(null, address, 1, "Main", "W"))))
            val ethereum = network(ProtocolType.ERC20, node.url(), node.chainId(), token("ETH", NATIVE, 18), token("USDT", EvmNode.USDT, 6))
            cache.setBalanceNetworks(listOf(ethereum.copy(id = "ETH", salaryId = "ethereum")), address)
            cache.setStartNetworkId("ETH")
        }
        val preferences = AppPreferences(app)
        preferences.writeString(app.getString(R.string.preferences_pin), SecurePreferenceHasher(preferences).run { "123456".hashWithSalt() })
        val screen = ProgramStart.launch()
        "123456".forEach { tap(screen, it.toString()) }
        return address to screen
    }

    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ProgramStart.idle()
            Thread.sleep(20)
        }
    }

    /** The activity's window and those of its shown dialogs and sheets, the topmost last. */
    private fun windows(screen: Activity): List<View> {
        val windows = mutableListOf(screen.window.decorView)
        fun walk(fragments: FragmentManager): Unit = fragments.fragments.forEach { fragment ->
            (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { windows += it }
            walk(fragment.childFragmentManager)
        }
        walk((screen as FragmentActivity).supportFragmentManager)
        return windows
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun find(screen: Activity, test: (View) -> Boolean) = windows(screen).reversed().firstNotNullOfOrNull { find(it, test) }

    /** The shown texts of every window. */
    private fun texts(screen: Activity): List<String> = windows(screen).flatMap { window ->
        val texts = mutableListOf<String>()
        find(window) { if (it is TextView && it.text.isNotBlank()) texts += it.text.toString(); false }
        texts
    }

    /** Taps the shown view (or its nearest clickable parent) whose text is [text], in the topmost window that has one. */
    private fun tap(screen: Activity, text: String) {
        var view = find(screen) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "no '$text' in ${texts(screen)}" }.touch()
        settle()
    }

    private fun tap(screen: Activity, id: Int) {
        checkNotNull(find(screen) { it.id == id }) { "no ${app.resources.getResourceEntryName(id)} in ${texts(screen)}" }.touch()
        settle()
    }

    private fun type(screen: Activity, text: String) {
        (checkNotNull(find(screen) { it is EditText }) { "no field in ${texts(screen)}" } as EditText).setText(text)
        settle(500)
    }

    /** The confirm screen's Next, then the PIN. */
    private fun confirm(screen: Activity) {
        tap(screen, "Next")
        "123456".forEach { tap(screen, it.toString()) }
        settle(3000)
    }

    @Test
    fun employerCreatesACompanyFromTheServicesTab() {
        val (employer, screen) = startSignedIn(0x7a11)
        tap(screen, R.id.mainMenuDialog)
        tap(screen, "Create company")
        // the onboarding's pages show their texts, not their string resource ids, and their pictures
        assertTrue(texts(screen).toString(), "Create a team and pay salaries in crypto" in texts(screen) && texts(screen).none { it.matches(Regex("[0-9]{6,}")) })
        assertNotNull((find(screen) { it.id == R.id.iconImage && it.isShown } as android.widget.ImageView).drawable)
        tap(screen, "Next")
        type(screen, "Acme")
        tap(screen, "Create company")
        // the confirmation is headed by the company's name
        assertEquals(listOf("Acme"), (find(screen) { it.id == R.id.recyclerView } as RecyclerView).getChildAt(0).texts())
        // its network and its fee, under the fee's caption, stand apart
        Screen(screen).apart("Ethereum", "Network fee", texts(screen).first { Regex("\\d+ \\(\\$[0-9.,]+\\)").matches(it) })
        confirm(screen)
        // the factory deployed the employer's company contract, and the back end keeps the team under it
        val contract = node.companyOf(employer)
        assertNotEquals(BigInteger.ZERO, Numeric.toBigInt(contract))
        tap(screen, "Done")
        assertEquals("PayrollEmployerFragment", ProgramStart.shownFragment(screen)?.javaClass?.simpleName)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Acme", contract.lowercase())))
    }
}
