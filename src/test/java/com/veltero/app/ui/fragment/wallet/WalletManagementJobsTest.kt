package com.veltero.app.ui.fragment.wallet

import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.AppTestRunner
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.walletconnect.WalletListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.veltero.app.WalletProgram
import com.veltero.app.jobs.Screen
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The wallet management jobs (J27-J32), each from the program's start through its screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WalletManagementJobsTest {

    private fun current(screen: Screen) = runBlocking(Dispatchers.IO) { ProgramProtocols(screen.activity.application).cache().getCurrentWallet() }

    /** J27: wallet header -> Wallets -> add -> new phrase -> EVM -> named -> open (the new one is current); then Main picked again. */
    @Test
    fun j27AddsAWalletAndSwitchesBetweenWallets() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 90)
        val screen = Screen(activity)
        screen.awaitOn<GeneralFragment>()
        screen.tapText("Main")
        screen.awaitShown<WalletsFragment>()
        screen.tap(R.id.actionButton)
        screen.awaitShown<AddWalletDialog>()
        screen.tap(R.id.createSeedsButton)
        screen.awaitShown<WalletTypeDialog>()
        screen.tapRow(R.id.recyclerView, "EVM")
        screen.awaitShown<AlmostDoneFragment>()
        screen.type(R.id.walletNameInput, "Spending")
        screen.tap(R.id.openWalletButton)
        screen.await("the new wallet on the wallet tab") { screen.shown() is WalletMainFragment && "Spending" in screen.texts() }
        val added = screen.stored { accountDao.getAccounts() }.single { it.walletName == "Spending" }
        assertEquals(ProtocolType.ERC20, added.protocolType)
        assertEquals(1, screen.stored { seedsDao.getAll() }.size)
        assertEquals(added.id, current(screen)?.id)

        screen.tapText("Spending")
        screen.awaitShown<WalletsFragment>()
        assertEquals(listOf(listOf("Main", "Edit"), listOf("Spending", "Edit")), screen.rows(R.id.recyclerView))
        // a row dragged one place up (the list's drag callback moves it): every wallet's new place is stored
        (screen.view<RecyclerView>(R.id.recyclerView).adapter as WalletListAdapter).onMove(1, 0)
        screen.await("the order stored") { screen.stored { walletDao.getAllWallets() }.associate { it.walletName to it.order } == mapOf("Spending" to 0L, "Main" to 1L) }
        screen.tapRow(R.id.recyclerView, "Main")
        screen.await("Main on the wallet tab") { screen.shown() is WalletMainFragment && "Main" in screen.texts() }
        assertEquals(address, current(screen)?.publicKey)
    }
}
