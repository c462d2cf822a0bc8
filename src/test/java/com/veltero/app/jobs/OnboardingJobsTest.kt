package com.veltero.app.jobs

import com.veltero.app.AppTestRunner
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.protocols.PHRASE
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment
import com.veltero.app.ui.fragment.pin.PinFragment
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import android.view.View
import androidx.activity.ComponentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.WalletProgram
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.wallet.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.veltero.app.jobs.Screen.Companion.touch

/** The onboarding and security jobs, each from the program's start through its screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OnboardingJobsTest {

    /** Create -> PIN twice -> no fingerprint -> back up -> the 12 words -> three of them picked in order -> main screen. */
    @Test
    fun j1CreatesAWalletAndChecksItsPhrase() {
        val screen = Screen()
        screen.awaitShown<WelcomeFragment>()
        screen.tap(R.id.primaryButton)
        screen.awaitShown<PinFragment>()
        screen.pin("123456")
        screen.pin("123456")
        screen.awaitShown<BiometryAuthFragment>()
        screen.tap(R.id.noButton)
        screen.awaitShown<ProtectWalletFragment>()
        screen.tap(R.id.firstButton)
        screen.awaitShown<RecoveryPhraseFragment>()
        val words = screen.texts().filter { it.all(Char::isLetter) && it.first().isLowerCase() }
        assertEquals(12, words.size)
        screen.tap(R.id.nextButton)
        screen.awaitShown<VerificationFragment>()
        repeat(3) {
            val place = screen.texts().first { it.startsWith("Please select word #") }.substringAfter("#").toInt()
            screen.tapText(words[place - 1])
        }
        screen.awaitOn<GeneralFragment>()
        assertTrue(screen.texts().toString(), "My Wallet EVM" in screen.texts())
        // One phrase, the one shown, with an EVM, a TRON and a Bitcoin account of it
        val accounts = screen.stored { accountDao.getAccounts() }
        assertEquals(setOf(ProtocolType.ERC20, ProtocolType.TRC20, ProtocolType.BEP20), accounts.map { it.protocolType }.toSet())
        assertEquals(listOf(words.joinToString(" ")), screen.stored { seedsDao.getAll().map { it.seeds } })
    }

    /** I already have a wallet -> import from seed -> the phrase typed -> name -> PIN twice -> main screen. */
    @Test
    fun j2ImportsAWalletFromItsPhrase() {
        val screen = Screen()
        screen.awaitShown<WelcomeFragment>()
        screen.tap(R.id.secondaryButton)
        screen.tap(R.id.importFromSeedButton)
        screen.awaitShown<ImportFromSeedFragment>()
        assertEquals("Secret recovery phrase", screen.view<TextView>(R.id.inputValueInput).hint.toString())
        screen.type(R.id.inputValueInput, PHRASE)
        screen.tap(R.id.nextButton)
        screen.awaitShown<AlmostDoneFragment>()
        assertEquals("Name", screen.view<TextView>(R.id.walletNameInput).hint.toString())
        screen.type(R.id.walletNameInput, "Savings")
        screen.tap(R.id.openWalletButton)
        enterNewPin(screen)
        val account = screen.stored { accountDao.getAccounts() }.single()
        assertEquals("Savings", account.walletName)
        assertEquals(EVM_ADDRESS_OF_PHRASE.lowercase(), account.publicKey.lowercase())
    }

    /** import from private key -> the network row's "EVM" tapped, TRX picked -> the hex key typed -> save -> PIN twice -> main screen: the key's TRON wallet. */
    @Test
    fun j3ImportsAWalletFromItsPrivateKey() {
        val screen = Screen()
        importByKey(screen, "TRX")
        val account = screen.stored { accountDao.getAccounts() }.single()
        assertEquals(ProtocolType.TRC20, account.protocolType)
        assertEquals(KEY_TRON_ADDRESS, account.publicKey)
        assertEquals(null, account.seedId)
    }

    /** the app started again with a PIN set asks for it; two wrong PINs are refused (the second's message replaces the first's), the right one opens the main screen, from which Back leaves. */
    @Test
    fun j4UnlocksWithThePin() {
        val imported = Screen()
        importByKey(imported) // the key's EVM wallet, as the network row starts
        assertEquals(KEY_ADDRESS.lowercase(), imported.stored { accountDao.getAccounts() }.single().publicKey.lowercase())
        val screen = Screen()
        screen.awaitShown<PinFragment>()
        screen.pin("999999")
        screen.await("the wrong PIN refused") { screen.popUp() == "Wrong PIN. 2 attempts left" }
        assertTrue(screen.shown() is PinFragment)
        screen.pin("999999") // while the first message is up
        screen.await("the second wrong PIN refused") { screen.popUp() == screen.activity.getString(R.string.error_pin_with_1_attempts) }
        screen.pin("123456")
        screen.awaitOn<GeneralFragment>()
        // Back on the main screen leaves the app (the PIN screen is not kept below it)
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle()
        assertTrue(screen.activity.isFinishing)
    }

    /** Settings -> Change PIN -> the current PIN -> a new one twice -> back on Settings; the new PIN unlocks the next start. */
    @Test
    fun j6ChangesThePin() {
        val screen = Screen(WalletProgram.start(ProtocolType.ERC20, 60).first)
        screen.awaitOn<GeneralFragment>()
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsMainFragment
        screen.awaitShown<SettingsMainFragment>()
        screen.tap(R.id.layoutChangePin)
        screen.awaitShown<PinFragment>()
        screen.pin(WalletProgram.PIN)
        screen.await("the new PIN asked") { (screen.shown() as? PinFragment)?.viewModel?.pinType?.value == PinType.CREATE_FROM_CHANGE }
        screen.pin("246801")
        screen.await("the new PIN retyped") { (screen.shown() as? PinFragment)?.viewModel?.pinType?.value == PinType.CONFIRM_FROM_CHANGE }
        screen.pin("246801")
        screen.awaitShown<SettingsMainFragment>()
        val next = Screen()
        next.awaitShown<PinFragment>()
        next.pin("246801")
        next.awaitOn<GeneralFragment>()
    }

    /** a private key asked for -> the PIN dialog: a wrong PIN is refused and shows nothing, the right one gives the key. */
    @Test
    fun j7ConfirmsWithThePin() {
        val screen = Screen(WalletProgram.start(ProtocolType.ERC20, 65).first)
        screen.awaitOn<GeneralFragment>()
        screen.tapText("Main")
        screen.awaitShown<WalletsFragment>()
        screen.view<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.editButton).touch()
        screen.awaitShown<EditWalletFragment>()
        screen.tapText("Private key")
        screen.awaitShown<PrivateKeyFragment>()
        screen.tap(R.id.showButton)
        screen.awaitShown<PinConfirmDialog>()
        "999999".forEach { screen.tapText(it.toString()) }
        screen.await("the wrong PIN refused") { screen.popUp() == "Wrong PIN. 2 attempts left" }
        assertTrue(screen.shown() is PinConfirmDialog)
        WalletProgram.PIN.forEach { screen.tapText(it.toString()) }
        screen.awaitShown<PrivateKeyFragment>()
        screen.await("the key shown") { screen.view<TextView>(R.id.keyText).text.isNotEmpty() }
    }

    private fun importByKey(screen: Screen, network: String = "EVM") {
        screen.awaitShown<WelcomeFragment>()
        screen.tap(R.id.secondaryButton)
        screen.tap(R.id.importFromPrivateKeyButton)
        screen.awaitShown<WalletImportFragment>()
        if (network != "EVM") {
            screen.tapText("EVM")
            screen.awaitShown<WalletTypeDialog>()
            screen.tapRow(R.id.recyclerView, network)
            screen.await("$network picked") { screen.shown() is WalletImportFragment && network in screen.texts() }
        }
        // the key's field names what is typed
        assertEquals("Private key", screen.view<com.google.android.material.textfield.TextInputLayout>(R.id.inputViewValueLayout).hint)
        // the key's field beside its Paste and QR, then the typed key beside its Clear
        Screen.apart(screen.view(R.id.inputViewValueLayout), screen.view(R.id.inputViewPaste), screen.view(R.id.inputViewQR))
        screen.type(R.id.privateKeyInput, "0x" + KEY)
        screen.apart("0x" + KEY, "Clear")
        screen.tap(R.id.saveButton)
        screen.awaitShown<AlmostDoneFragment>()
        screen.tap(R.id.openWalletButton)
        enterNewPin(screen)
    }

    private fun enterNewPin(screen: Screen) {
        screen.awaitShown<PinFragment>()
        screen.pin("123456")
        screen.pin("123456")
        screen.await("the PIN accepted") { screen.shown() !is PinFragment }
        if (screen.shown() is BiometryAuthFragment) screen.tap(R.id.noButton)
        screen.awaitOn<GeneralFragment>()
    }

    companion object {
        const val KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        const val KEY_ADDRESS = "0x2c7536E3605D9C16a7a3D7b1898e529396a65c23"
        const val KEY_TRON_ADDRESS = "TE2H9hWjzYdwzDFRJfx9BFhr4MmjH1CHaz"
        const val EVM_ADDRESS_OF_PHRASE = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    }
}
