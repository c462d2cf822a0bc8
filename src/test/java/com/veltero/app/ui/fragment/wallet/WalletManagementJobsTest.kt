package com.veltero.app.ui.fragment.wallet

import android.content.ClipboardManager
import android.net.Uri
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.webkit.WebView
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import android.widget.ImageView
import com.veltero.app.jobs.Screen.Companion.texts
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.WalletDaoEntity
import android.widget.TextView
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.protocols.PHRASE
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.SeedsDaoEntity
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import java.net.URL
import org.junit.Assert.assertTrue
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
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.veltero.app.jobs.Screen.Companion.touch

/** The wallet management jobs, each from the program's start through its screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WalletManagementJobsTest {

    private fun current(screen: Screen) = runBlocking(Dispatchers.IO) { ProgramProtocols(screen.activity.application).cache().getCurrentWallet() }

    /** wallet header -> Wallets -> add -> new phrase -> EVM -> named -> open (the new one is current); then Main picked again. */
    @Test
    fun j27AddsAWalletAndSwitchesBetweenWallets() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 90)
        val screen = Screen(activity)
        screen.awaitOn<GeneralFragment>()
        openAddWallet(screen)
        screen.tap(R.id.createSeedsButton)
        screen.awaitShown<WalletTypeDialog>()
        screen.tapRow(R.id.recyclerView, "EVM")
        screen.awaitShown<AlmostDoneFragment>()
        screen.await("the icon button") { "Change icon" in screen.texts() }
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

    /** Stores wallet [index] of the test phrase as a wallet of that phrase (its seed row too), starts the program, unlocks it. */
    private fun startWithPhrase(index: Int): Pair<Screen, String> {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, index) { address ->
            runBlocking(Dispatchers.IO) {
                val db = ProgramProtocols(ApplicationProvider.getApplicationContext()).database()
                val phrase = db.seedsDao.add(SeedsDaoEntity(seedName = "Phrase", seeds = PHRASE, seedOrder = 1))
                db.accountDao.insert(AccountDaoEntity(address, phrase, db.accountDao.getPrivateKey(address), ProtocolType.ERC20, walletIndex = index))
                db.walletDao.insert(db.walletDao.first()!!.apply { seedId = phrase })
            }
        }
        return Screen(activity).also { it.awaitOn<GeneralFragment>() } to address
    }

    /** Wallet header -> Wallets -> the Edit of the wallet [name]. */
    /** Wallet header -> Wallets -> add. */
    private fun openAddWallet(screen: Screen) {
        screen.tapText("Main")
        screen.awaitShown<WalletsFragment>()
        screen.tap(R.id.actionButton)
        screen.awaitShown<AddWalletDialog>()
    }

    private fun openEdit(screen: Screen, name: String = "Main") {
        screen.tapText(name)
        screen.awaitShown<WalletsFragment>()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map(list::getChildAt).first { name in it.texts() }.findViewById<View>(R.id.editButton).touch()
        screen.awaitShown<EditWalletFragment>()
    }

    /** Types the PIN on the PIN confirmation's keys. */
    private fun confirmPin(screen: Screen) {
        screen.awaitShown<PinConfirmDialog>()
        WalletProgram.PIN.forEach { screen.tapText(it.toString()) }
    }

    private fun phraseAddress(index: Int) = runBlocking(Dispatchers.IO) {
        ProgramProtocols(ApplicationProvider.getApplicationContext()).protocolManager().createWallet(PHRASE, ProtocolType.ERC20, index).address
    }

    /** Edit -> account index 3 of the phrase -> an emoji -> new name and @walletId -> back saves (signed challenge at the back end). */
    @Test
    fun j28EditsTheWalletAndRegistersItsWalletId() {
        val (screen, _) = startWithPhrase(91)
        openEdit(screen)
        screen.tapText("Account index")
        screen.awaitShown<SelectIndexWalletDialog>()
        val third = phraseAddress(3)
        screen.tapRow(R.id.indexList, third)
        screen.await("the wallet moved to index 3") { screen.stored { accountDao.getAccounts() }.single().publicKey == third }
        screen.tap(R.id.iconText)
        screen.awaitShown<SelectEmojiDialog>()
        val emoji = screen.rows(R.id.emojiList)[1].single()
        screen.tapRow(R.id.emojiList, emoji)
        // the stored emoji shown (the screen reloads the wallet and looks up its @walletId again before the user types)
        screen.await("the emoji stored") { screen.view<TextView>(R.id.iconText).text == emoji }
        screen.settle(1500)
        screen.type(R.id.nameInput, "Holiday")
        screen.type(R.id.passwordInput, "bob_91")
        assertTrue(screen.texts().toString(), "@bob_91" in screen.texts() && screen.texts().none { it == "Copy ID" || it == "QR" })
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.awaitShown<WalletsFragment>()
        val wallet = screen.stored { accountDao.getAccounts() }.single()
        assertEquals(listOf("Holiday", emoji, "@bob_91"), listOf(wallet.walletName, wallet.walletIcon, wallet.walletUserId))
        val registered = URL(System.getProperty("veltero.url.api").trimEnd('/') + "/wallet/v1/username/getByAddress?address=$third").readText()
        assertTrue(registered, "@bob_91" in registered)
    }

    /** Edit -> Private key -> Show -> PIN confirmed -> the wallet's key and its QR -> Copy puts the key on the clipboard; Back clears it and says so. */
    @Test
    fun j29ShowsAndCopiesThePrivateKey() {
        val (screen, _) = startWithPhrase(92)
        openEdit(screen)
        screen.tapText("Private key")
        screen.awaitShown<PrivateKeyFragment>()
        assertEquals("", screen.view<TextView>(R.id.keyText).text.toString())
        // no Copy or Save before the key is shown
        assertTrue(screen.texts().toString(), screen.activity.getString(R.string.done) in screen.texts() && "Copy" !in screen.texts() && "Save" !in screen.texts())
        screen.tap(R.id.showButton)
        confirmPin(screen)
        screen.await("the key and its QR") { screen.view<TextView>(R.id.keyText).text.isNotEmpty() && screen.view<ImageView>(R.id.qrBitmapImage).drawable != null }
        assertTrue(screen.view<ImageView>(R.id.qrBitmapImage).width >= 150 * screen.activity.resources.displayMetrics.density)
        val shown = screen.view<TextView>(R.id.keyText).text.toString()
        val key = runBlocking(Dispatchers.IO) {
            ProgramProtocols(ApplicationProvider.getApplicationContext()).protocolManager().createWallet(PHRASE, ProtocolType.ERC20, 92).privateKey
        }
        assertEquals(key.removePrefix("0x").lowercase(), shown.removePrefix("0x").lowercase())
        // the host's media store keeps no files: the picture's stream is given to it, so the save succeeds
        shadowOf(screen.activity.contentResolver).apply { setNextDatabaseIdForInserts(0); registerOutputStream(Uri.parse("content://media/external/images/media/1"), ByteArrayOutputStream()) }
        screen.tap(R.id.saveButton)
        screen.await("the QR saved") { screen.popUp() == screen.activity.getString(R.string.saved_in_gallery) }
        screen.tap(R.id.copyButton)
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(shown, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("the clipboard cleared") { screen.popUp() == "The private key was cleared from the clipboard" && clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty() }
    }

    /** Edit -> Secret recovery phrase -> Next -> PIN confirmed -> the phrase's twelve words, in order -> Done copies them; Back clears the clipboard and says so, Back again leaves. */
    @Test
    fun j30ShowsTheRecoveryPhrase() {
        val (screen, _) = startWithPhrase(93)
        openEdit(screen)
        screen.tapText("Secret recovery phrase")
        screen.awaitShown<SecretRecoveryPhraseFragment>()
        screen.tap(R.id.nextButton)
        confirmPin(screen)
        screen.await("the twelve words") { screen.rows(R.id.phraseList).size == 12 }
        assertEquals(PHRASE.split(" "), screen.rows(R.id.phraseList).map { it.last() })
        screen.tap(R.id.doneButton)
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(PHRASE, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // back: the clipboard cleared and the message tells so; back again leaves
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("the clipboard cleared") { screen.popUp() == "The secret phrase was cleared from the clipboard" && clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty() }
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.awaitShown<EditWalletFragment>()
    }

    /** a second wallet stored; Edit of the current one -> Delete: its row and key are gone and the app moves on to the other wallet; the only wallet deleted, the program starts again on its welcome screen. */
    @Test
    fun j31DeletesTheCurrentWalletAndMovesToTheNextOne() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 94) {
            runBlocking(Dispatchers.IO) {
                val program = ProgramProtocols(ApplicationProvider.getApplicationContext())
                program.database().walletDao.insert(WalletDaoEntity(null, program.wallet(ProtocolType.ERC20, 95).address, 2, "Second", "S"))
            }
        }
        val screen = Screen(activity).also { it.awaitOn<GeneralFragment>() }
        openEdit(screen, "Main")
        screen.tap(R.id.deleteButton)
        screen.awaitShown<WalletsFragment>()
        assertEquals(listOf(listOf("Second", "Edit")), screen.rows(R.id.recyclerView))
        assertEquals(listOf("Second"), screen.stored { walletDao.getAllWallets() }.map { it.walletName })
        assertEquals("Second", current(screen)?.walletName)
        assertNull(screen.stored { accountDao.getPrivateKey(address) })
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("the other wallet on the wallet tab") { screen.shown() is WalletMainFragment && "Second" in screen.texts() }
        openEdit(screen, "Second")
        screen.tap(R.id.deleteButton)
        screen.awaitShown<WelcomeFragment>()
        assertEquals(0L, screen.stored { walletDao.getCount() })
        assertNull(current(screen))
    }

    /** the current wallet's key imported again (Wallets -> add -> Import from private key): deleting the copy keeps the key of the first, which can then be deleted. */
    @Test
    fun j31DeletesOneOfTwoWalletsOfTheSameKey() {
        val (activity, address) = WalletProgram.start(ProtocolType.ERC20, 97)
        val screen = Screen(activity).also { it.awaitOn<GeneralFragment>() }
        openAddWallet(screen)
        screen.tap(R.id.importFromPrivateKeyButton)
        screen.awaitShown<WalletImportFragment>()
        screen.type(R.id.privateKeyInput, screen.stored { accountDao.getPrivateKey(address) })
        screen.tap(R.id.saveButton)
        screen.awaitShown<AlmostDoneFragment>()
        screen.type(R.id.walletNameInput, "Twin")
        screen.tap(R.id.openWalletButton)
        screen.await("the twin on the wallet tab") { screen.shown() is WalletMainFragment && "Twin" in screen.texts() }
        openEdit(screen, "Twin")
        screen.tap(R.id.deleteButton)
        screen.awaitShown<WalletsFragment>()
        assertEquals(listOf(listOf("Main", "Edit")), screen.rows(R.id.recyclerView))
        assertEquals(address, current(screen)?.publicKey)
        assertTrue(screen.stored { accountDao.getPrivateKey(address) }.isNotEmpty())
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.await("Main on the wallet tab") { screen.shown() is WalletMainFragment && "Main" in screen.texts() }
        openEdit(screen, "Main")
        screen.tap(R.id.deleteButton)
        screen.awaitShown<WelcomeFragment>()
        assertNull(screen.stored { accountDao.getPrivateKey(address) })
    }

    /** Edit -> the wallet's address -> address actions: Copy copies it; Open in browser -> a network -> its explorer page in the app. */
    @Test
    fun j32CopiesTheAddressAndOpensItInTheExplorer() {
        val (screen, address) = startWithPhrase(96)
        openEdit(screen)
        screen.tap(R.id.titleText)
        screen.awaitShown<AddressActionsDialog>()
        assertTrue(screen.texts().toString(), screen.activity.getString(R.string.wallet_address) in screen.texts())
        screen.tap(R.id.copyButton)
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)
        screen.await("the address copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == address }
        // the wallet has one network: its explorer's page of the address opens in the browser tab
        screen.tap(R.id.openInBrowserButton)
        screen.awaitShown<WebPageFragment>()
        screen.await("the explorer page") { screen.view<WebView>(R.id.webView).url?.endsWith("/address/$address") == true }
    }
}
