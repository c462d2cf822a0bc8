package com.veltero.app.jobs

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.ProgramStart
import com.veltero.app.WalletProgram
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import androidx.appcompat.app.AppCompatDelegate
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.core.os.LocaleListCompat
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings jobs, each from the program's start through the Settings tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsJobsTest {

    /** The theme and language are the process's: back to the system's for the tests that follow. */
    @After
    fun systemThemeAndLanguage() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** Starts with the test phrase's wallet [index] unlocked and opens the Settings tab. */
    private fun settings(index: Int): Screen {
        val screen = Screen(WalletProgram.start(ProtocolType.ERC20, index).first)
        screen.awaitOn<GeneralFragment>()
        screen.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingsMainFragment
        screen.awaitShown<SettingsMainFragment>()
        return screen
    }

    /** Settings -> remove and log out -> understand -> the confirmation typed -> wallets, cache and PIN gone, the welcome screen. */
    @Test
    fun j33ResetsTheWallet() {
        val screen = settings(63)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Wallets", "WalletConnect", "Change PIN", "Terms of use", "Privacy policy")))
        // a root tab: its header above the rows has no Back
        assertTrue(screen.view<View>(R.id.header).bottom <= screen.view<View>(R.id.layoutWallet).top && "Back" !in screen.texts())
        assertTrue(listOf(R.id.iconAutoLock, R.id.iconNightMode, R.id.iconLang).all { screen.view<ImageView>(it).drawable != null })
        screen.tapText("Remove and log out")
        screen.awaitShown<ResetWalletFragment>()
        screen.tap(R.id.understandButton)
        screen.awaitShown<ResetWalletConfirmFragment>()
        // its words; the field offers paste, not the copy and QR actions nothing turns on
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Every wallet will be removed") } && "Paste" in screen.texts())
        assertTrue(screen.texts().toString(), screen.texts().none { it == "Copy ID" || it == "QR" })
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

    /** Settings -> Terms of use opens the terms, not the privacy policy, in the browser tab. */
    @Test
    fun j34OpensTheTermsOfUse() {
        val screen = settings(66)
        screen.tapText("Terms of use")
        screen.await("the terms page") { screen.fragments().any { it is WebPageFragment && it.url == "https://wallet-app.example/terms-of-use" } }
        ProgramStart.controller().pause().stop().destroy() // left open, the next test's theme change would recreate it
    }

    /** Settings' auto-lock, night mode and language rows (tapped by their names) open their sheets; the row picked there is stored and shown; a device with a fingerprint shows its row. */
    @Test
    fun j34StoresTheSettingsPicked() {
        Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<Context>().getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val screen = settings(64)
        screen.await("the fingerprint row") { "Fingerprint" in screen.texts() && screen.view<View>(R.id.layoutBiometry).height > 0 }
        val preferences = AppPreferences(screen.activity)
        fun stored(key: Int) = preferences.readString(screen.activity.getString(key))
        screen.tapText("Auto-lock")
        screen.awaitShown<SettingsAutoLockDialog>()
        screen.tapRow(R.id.settingsList, "5 minutes")
        screen.await("the auto-lock stored") { stored(R.string.preferences_auto_lock) == "MINUTES_5" }
        screen.await("the auto-lock shown") { "5 minutes" in screen.texts() }
        screen.tapText("Night mode")
        screen.awaitShown<SettingsNightModeDialog>()
        screen.tapRow(R.id.settingsList, "Night mode")
        screen.await("night mode stored") { preferences.readBoolean(screen.activity.getString(R.string.preferences_night_theme)) == true }
        screen.activity = ProgramStart.controller().get() // the night theme recreates the activity
        screen.awaitShown<SettingsMainFragment>()
        screen.await("night mode shown") { screen.view<TextView>(R.id.textNightMode).text.toString() == "Night mode" }
        screen.tapText("Language")
        screen.awaitShown<LocaleDialog>()
        assertEquals(listOf(screen.activity.getString(R.string.language_default)), screen.rows(R.id.localeList).last())
        screen.tapRow(R.id.localeList, "English")
        screen.await("the language stored") { stored(R.string.preferences_lang) == "ENGLISH" }
        screen.activity = ProgramStart.controller().get()
        screen.await("the language shown") { "English" in screen.texts() }
    }

    /** Settings -> Language -> Russian shows Settings, the Wallet tab and Send in Russian; English and then System bring English back. */
    @Test
    fun j34ShowsTheLanguagePicked() {
        val screen = settings(65)
        fun language(row: String, vararg shown: String) {
            screen.tap(R.id.layoutLanguage)
            screen.awaitShown<LocaleDialog>()
            screen.tapRow(R.id.localeList, row)
            screen.await("the activity recreated") { screen.activity !== ProgramStart.controller().get() }
            screen.activity = ProgramStart.controller().get()
            screen.awaitShown<SettingsMainFragment>()
            screen.await("$row shown") { screen.texts().containsAll(shown.toList()) }
        }
        language("русский", "30 секунд", "Как в системе", "Язык", "Кошельки", "Настройки")
        assertEquals("Настройки", screen.view<TextView>(R.id.headerTitle).text.toString()) // the tab's title, not only its button
        screen.tapText("Кошелёк")
        screen.await("the wallet tab in Russian") { screen.texts().containsAll(listOf("Отправить", "Обмен", "Мост", "Добавить токен")) }
        screen.tap(R.id.sendName)
        screen.awaitShown<SendFragment>()
        screen.await("Send in Russian") { screen.texts().containsAll(listOf("Отправить", "Макс. 0", "Назад")) }
        screen.tapText("Назад")
        screen.awaitShown<WalletMainFragment>()
        screen.tapText("Настройки")
        screen.awaitShown<SettingsMainFragment>()
        language("English", "30 seconds", "System mode")
        language(screen.activity.getString(R.string.language_default), "30 seconds", "System mode")
    }
}
