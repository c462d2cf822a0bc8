package com.veltero.app.jobs

import com.veltero.app.AppTestRunner
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.pin.PinFragment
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

/** The onboarding and security jobs (J1-J7), each from the program's start through its screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OnboardingJobsTest {

    /** J1: Create -> PIN twice -> no fingerprint -> back up -> the 12 words -> three of them picked in order -> main screen. */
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
}
