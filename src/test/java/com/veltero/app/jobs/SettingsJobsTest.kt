package com.veltero.app.jobs

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.WalletProgram
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings jobs (J33, J34), each from the program's start through the Settings tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsJobsTest {

    /** Starts with the test phrase's wallet [index] unlocked and opens the Settings tab. */
    private fun settings(index: Int): Screen {
        val screen = Screen(WalletProgram.start(ProtocolType.ERC20, index).first)
        screen.awaitOn<GeneralFragment>()
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsMainFragment
        screen.awaitShown<SettingsMainFragment>()
        return screen
    }

    /** J33: Settings -> remove and log out -> understand -> the confirmation typed -> wallets, cache and PIN gone, the welcome screen. */
    @Test
    fun j33ResetsTheWallet() {
        val screen = settings(63)
        screen.tap(R.id.layoutRemoveAndLogout)
        screen.awaitShown<ResetWalletFragment>()
        screen.tap(R.id.understandButton)
        screen.awaitShown<ResetWalletConfirmFragment>()
        screen.type(R.id.inputView, "I understand")
        screen.tap(R.id.confirmButton)
        screen.awaitShown<WelcomeFragment>()
        assertEquals(emptyList<Any>(), screen.stored { accountDao.getAccounts() })
        assertNull(AppPreferences(screen.activity).getPin())
        // nothing of the removed wallet to go back to
        screen.activity.onBackPressed()
        screen.settle()
        assertTrue(screen.fragments().none { it is GeneralFragment || it is ResetWalletConfirmFragment })
    }
}
