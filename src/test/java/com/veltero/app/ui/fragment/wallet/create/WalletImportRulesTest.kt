/*
 * Tests the wallet-creation view models: seed-phrase import, the check that the written-down
 * phrase was kept, and private-key import. Each test wires its screen to the shared program
 * objects, and events captures the screen's errors and navigations in two lists. Input is fed
 * through the screen's change methods and buttons, then the test waits on main-thread state before
 * asserting. A rejected import is also checked against the database's wallet count, and an
 * accepted one by the AlmostDone data handed to the next screen.
 */
package com.veltero.app.ui.fragment.wallet.create

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.awaitMain
import com.veltero.app.api
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepType
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.DatabaseHolder
import com.walletconnect.NavigationEvent
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.WalletCreator
import com.walletconnect.WalletRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rules of creating and importing a wallet: which phrases and keys import, and the check of the written-down phrase. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WalletImportRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val program = ProgramProtocols(app)
    private val cloudApi = api<CloudAPI>(0)
    /**
     * Shared by the key-import screen and the direct call in the private-key test, so both write
     * to the database that the test counts.
     */
    private val creator = WalletCreator(ProtocolManagerHolder(program.protocolManager()), DatabaseHolder(program.database()),
        WalletRepository2(program.database()), WalletRepository(cloudApi, program.protocolManager()))
    /**
     * Twelve words that pass the checksum; the first test breaks the checksum by swapping the last
     * word.
     */
    private val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"

    /**
     * Each error is reduced to its message-resource argument if it has one, otherwise to a
     * UserFacingException's resource, otherwise to the raw throwable. Assertions can therefore
     * compare a StringResource whichever way the screen reported it. Both collectors subscribe
     * undispatched, before the first action.
     */
    private fun events(viewModel: BaseViewModel) = Pair(mutableListOf<Any?>(), mutableListOf<NavigationEvent>()).also { (errors, navigations) ->
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.error.collect { errors.add(it.msgResArg ?: (it.throwable as? UserFacingException)?.resource ?: it.throwable) } }
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.nextFragment.collect { navigations.add(it) } }
    }

    @Test
    fun onlyTwelveListedWordsWithTheirChecksumImport() {
        val screen = ImportFromSeedViewModel(AppPreferences(app), program.cache())
        val (errors, navigations) = events(screen)
        // The last word is cut short, so suggestions appear for the prefix and Next stays off.
        screen.changePhrase("legal winner thank year wave sausage worth useful legal winner than")
        awaitMain { screen.helpWords.value.isNotEmpty() }
        assertTrue("thank" in screen.helpWords.value)
        assertFalse(screen.nextEnabled.value)

        // Twelve listed words whose checksum is wrong: Next is offered, and refused.
        screen.changePhrase(phrase.replace("yellow", "year"))
        awaitMain { screen.nextEnabled.value }
        screen.clickNext()
        awaitMain { errors.isNotEmpty() }
        // single() shows that the bad checksum produced exactly one error.
        assertEquals(StringResource(R.string.incorrect_secret_phrase), errors.single())

        // Leading and trailing whitespace and the newline are trimmed: AlmostDone carries the bare
        // phrase, marked as an import of type ERC20.
        screen.changePhrase("  $phrase \n")
        screen.clickNext()
        awaitMain { navigations.isNotEmpty() }
        assertEquals(R.id.almostDoneFragment, navigations.single().actionId)
        assertEquals(AlmostDone(mnemonic = phrase, createImport = true, type = ProtocolType.ERC20), navigations.single().data)
    }

    @Test
    fun theCheckAsksAPlaceAndOnlyThePhrasesWordThereCounts() {
        val screen = VerificationViewModel()
        val (_, navigations) = events(screen)
        // The phrase arrives JSON-encoded, hence the quotes, as navigation arguments do.
        screen.arguments.value = Bundle().apply { putString("DATA_VALUE", "\"$phrase\"") }
        val words = phrase.split(" ")
        repeat(VerificationViewModel.VERIFIED_WORDS) { step ->
            awaitMain { screen.getCurrentStep().value.step == step && screen.getItems().value.count { it.current } == 1 }
            // seedPosition is an index into the phrase's words, so it names the word asked for.
            val asked = words[screen.getCurrentStep().value.seedPosition]
            // Four words are offered, the asked one among them.
            awaitMain { screen.getAnswers().value.any { it.correct && it.word == asked } }
            val answers = screen.getAnswers().value
            assertEquals(4, answers.size)
            assertEquals(listOf(asked), answers.filter { it.correct }.map { it.word })
            answers.firstOrNull { it.word != asked }?.let { wrong ->
                screen.select(wrong)
                // A wrong pick marks this step ERROR and does not advance it; the correct pick
                // below then moves on.
                awaitMain { screen.getSteps().value[step].type == StepType.ERROR }
                assertEquals(step, screen.getCurrentStep().value.step)
            }
            screen.select(answers.first { it.correct })
        }
        awaitMain { navigations.isNotEmpty() }
        // After the last verified word the screen navigates to generalFragment exactly once.
        assertEquals(R.id.generalFragment, navigations.single().actionId)
    }

    @Test
    fun aMalformedPrivateKeyMakesNoWallet() {
        val screen = WalletImportViewModel(creator, AppPreferences(app), program.cache())
        val (errors, navigations) = events(screen)
        // 'g' is not a hex digit, so this key is refused with error_wallet_by_private and Next
        // stays off.
        screen.changeKey("0x" + "g".repeat(64))
        screen.clickSave()
        awaitMain { errors.isNotEmpty() }
        assertEquals(StringResource(R.string.error_wallet_by_private), errors.single())
        assertFalse(screen.nextEnabled.value)
        // A four-digit key is refused by the creator itself with a UserFacingException, for TRC20
        // too.
        assertThrows(UserFacingException::class.java) { runBlocking { creator.importWalletByPrivateKey("12ab", "W", "*", ProtocolType.TRC20) } }
        // Neither refused key stored a wallet.
        assertEquals(0L, runBlocking(Dispatchers.IO) { program.database().walletDao.getCount() })

        screen.changeKey("0x" + "4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
        awaitMain { screen.nextEnabled.value }
        screen.clickSave()
        awaitMain { navigations.isNotEmpty() }
        // The "0x" prefix is dropped from the key passed on, and the type is ERC20.
        assertEquals(AlmostDone(privateKey = "4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1", type = ProtocolType.ERC20), navigations.single().data)
    }
}
