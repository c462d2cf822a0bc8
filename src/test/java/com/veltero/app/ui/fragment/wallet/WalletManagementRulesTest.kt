/*
 * Exercises wallet management through real view models, the program's database and the back end's
 * CloudAPI: registering a @walletId, confirming a reset, offering an update, adding a wallet while
 * every back-end call fails, and reordering wallets by drag. Wallets are stored by ERC20 index
 * through storedWallet, and the returned row id is handed to the edit screen as its argument.
 * Error and navigation flows are collected by coroutines started undispatched on the main
 * dispatcher before the action that emits, so no event is missed. Assertions then read the back
 * end through the same CloudAPI and the database on Dispatchers.IO.
 */
package com.veltero.app.ui.fragment.wallet

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.awaitMain
import com.veltero.app.api
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.standin.StandInServers
import com.veltero.wallet.R
import com.walletconnect.AddressStore
import com.walletconnect.AppPreferences
import com.walletconnect.DatabaseHolder
import com.walletconnect.MainDatabaseViewModel
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.VersionUpdateChecker
import com.walletconnect.WalletCreator
import com.walletconnect.WalletListAdapter
import com.walletconnect.WalletRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/** The rules under the wallet jobs: @walletId registration, the reset confirmation, the version check, a wallet added or moved. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WalletManagementRulesTest {
    /**
     * Kept as a field so the version test can set what the back end publishes through
     * standIns().api().
     */
    private val servers = StandInServers.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val program = ProgramProtocols(app)
    /**
     * The same CloudAPI is handed to the repositories and queried directly by assertions, so a
     * test sees exactly what the screens sent.
     */
    private val cloudApi = api<CloudAPI>(0)

    /** Lets the screen's back-end look-up of the shown @walletId land before the user types. */
    private fun settle() {
        // The condition turns true only after 1500 ms of wall-clock time, so main-thread work
        // queued in the meantime gets to run before the caller goes on.
        val end = System.currentTimeMillis() + 1500
        awaitMain { System.currentTimeMillis() > end }
    }

    /**
     * The screen learns which stored wallet to load from its arguments: the wallet id as a decimal
     * string under "DATA_VALUE".
     */
    private fun editScreen(walletId: Long) = EditWalletViewModel(
        ProtocolManagerHolder(program.protocolManager()), DatabaseHolder(program.database()), WalletRepository2(program.database()),
        WalletRepository(cloudApi, program.protocolManager()), program.cache(), AddressStore(),
    ).apply { arguments.value = Bundle().apply { putString("DATA_VALUE", walletId.toString()) } }

    /**
     * Runs on Dispatchers.IO because the DAO is called directly. The id is passed as null, and the
     * Long that insert returns is what callers use as the wallet id.
     */
    private fun storedWallet(index: Int): Long = runBlocking(Dispatchers.IO) {
        val address = program.wallet(ProtocolType.ERC20, index).address
        program.database().walletDao.insert(WalletDaoEntity(null, address, index.toLong(), "Wallet $index", ""))
    }

    /**
     * CoroutineStart.UNDISPATCHED subscribes before launch returns, so an error emitted by the
     * very next call is recorded. Only each event's throwable is kept.
     */
    private fun errors(viewModel: BaseViewModel): MutableList<Throwable?> = mutableListOf<Throwable?>().also { list ->
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.error.collect { list.add(it.throwable) } }
    }

    @Test
    fun aWalletIdIsRegisteredWithASignedChallengeAndATakenOneIsRefused() {
        // Loading is complete only when walletData is set and back navigation is enabled; typing
        // before that could race with the screen's own load.
        val first = editScreen(storedWallet(40))
        awaitMain { first.walletData.value != null && first.backEnabled.value }
        settle()
        // Typed without "@", yet the stored id below carries it, so save adds the prefix.
        first.changeId("alice_40")
        first.save()
        awaitMain { first.walletData.value?.walletUserId == "@alice_40" && !first.activityLock.value }
        val firstAddress = first.walletData.value!!.publicKey
        // Registration reached the back end: the address now resolves to the name.
        assertEquals("@alice_40", runBlocking { cloudApi.getWalletIdByAddress(firstAddress) }.username)

        val second = editScreen(storedWallet(41))
        val secondErrors = errors(second)
        awaitMain { second.walletData.value != null && second.backEnabled.value }
        settle()
        // The same name with "@" already typed is refused as taken; the wait is only for an error
        // to arrive, not for any particular one.
        second.changeId("@alice_40")
        second.save()
        awaitMain { secondErrors.isNotEmpty() }
        // The refusal left the first registration in place on the back end.
        assertEquals(firstAddress, runBlocking { cloudApi.getAddressByWalletId("@alice_40") }.address)
        // Nor did the second wallet's local account get an id.
        assertNull(runBlocking(Dispatchers.IO) { program.database().accountDao.getAccount(second.walletData.value!!.id) }.walletUserId)
    }

    @Test
    fun resetConfirmsOnlyTypedTextAndThenClearsEverything() {
        val preferences = AppPreferences(app)
        // A PIN is stored first so the final assertion shows that the reset cleared it.
        preferences.writeString(app.getString(R.string.preferences_pin), "hash")
        storedWallet(42)
        val screen = ResetWalletConfirmViewModel(MainDatabaseViewModel(program.database(), program.cache(), preferences))
        screen.inputValue.value = "   "
        // Runs the pending main-thread work so confirmEnabled has been recomputed; without it the
        // assertion could pass only because nothing had run yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.confirmEnabled.value)

        screen.inputValue.value = "reset"
        awaitMain { screen.confirmEnabled.value }
        val navigations = mutableListOf<Int>()
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { screen.nextFragment.collect { navigations.add(it.actionId) } }
        screen.clickConfirm()
        awaitMain { navigations.isNotEmpty() }

        // single() also fails if the screen navigated more than once.
        assertEquals(R.id.action_resetWalletConfirmFragment_to_startFragment, navigations.single())
        runBlocking(Dispatchers.IO) {
            assertEquals(0L, program.database().walletDao.getCount())
            assertTrue(program.database().accountDao.getAccounts().isEmpty())
        }
        assertNull(preferences.getPin())
    }

    @Test
    fun anUpdateIsOfferedOnlyForANewerPublishedVersion() = runBlocking(Dispatchers.IO) {
        val checker = VersionUpdateChecker(SettingsRepository(cloudApi))
        servers.standIns().api().setLatestVersion("1.1.1", true)
        val newer = checker.fetchVersionUpdate()
        assertTrue(newer.needUpdate)
        assertTrue(newer.forceUpdate)
        servers.standIns().api().setLatestVersion("1.1.0", false)
        assertFalse(checker.fetchVersionUpdate().needUpdate)
        servers.standIns().api().setLatestVersion("1.0.9", false)
        assertFalse(checker.fetchVersionUpdate().needUpdate)
    }

    @Test
    fun aWalletAddedWhileTheBackEndIsUnreachableKeepsItsWalletId() = runBlocking(Dispatchers.IO) {
        val created = program.wallet(ProtocolType.ERC20, 43)
        val account = AccountDaoEntity(created.address, null, created.privateKey, ProtocolType.ERC20, walletUserId = "@carol_43", walletIndex = 43)
        program.database().accountDao.insert(account)
        // Every method of this CloudAPI throws IOException, so any back-end call made while adding
        // the wallet fails.
        val unreachable = Proxy.newProxyInstance(CloudAPI::class.java.classLoader, arrayOf(CloudAPI::class.java)) { _, _, _ -> throw IOException("unreachable") } as CloudAPI
        val creator = WalletCreator(ProtocolManagerHolder(program.protocolManager()), DatabaseHolder(program.database()),
            WalletRepository2(program.database()), WalletRepository(unreachable, program.protocolManager()))
        // The account's stored @walletId survives the failing look-up instead of being cleared.
        assertEquals("@carol_43", creator.addWalletForAccount(account, "Second", "").walletUserId)
    }

    @Test
    fun aWalletDraggedTwoPlacesUpStoresItFirst() {
        val adapter = WalletListAdapter()
        // Three ERC20 rows built from the numbers 1 to 3.
        adapter.setItems((1L..3L).map { WalletDataEntity(it, it, "Wallet $it", "", null, "0x$it", ProtocolType.ERC20, walletIndex = 0) })
        var orders: List<Pair<Long, Long>>? = null
        adapter.onReorder = { orders = it }
        // Moves the last row to the top; onReorder receives each row's number paired with its new
        // index, for every row: 3 at 0, then 1 and 2 shifted down one.
        adapter.onMove(2, 0)
        assertEquals(listOf(3L to 0L, 1L to 1L, 2L to 2L), orders)
    }
}
