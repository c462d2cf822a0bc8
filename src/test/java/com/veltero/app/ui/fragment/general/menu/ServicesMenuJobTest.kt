/*
 * Prepares a wallet by hand through a component before launch: it imports an EVM private key,
 * makes it current, waits for one balance state and stores the hashed PIN. It then launches the
 * app, types the PIN, switches the bottom navigation to the Services tab and checks the cards.
 * clickText walks the view tree for the first shown TextView with the exact text and climbs to its
 * nearest clickable ancestor, since a card's label need not take taps itself. Fragments are
 * compared by simple class name through shown.
 */
package com.veltero.app.ui.fragment.general.menu

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltero.app.AppTestRunner
import com.veltero.app.awaitMain
import com.veltero.app.ProgramStart
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.veltero.app.jobs.Screen.Companion.touch

/** From the program's start: an EVM wallet unlocked with its PIN, the Services tab shows the
 * network picker and the service cards; the merchant card opens the merchant creation. */
@RunWith(AppTestRunner::class)
class ServicesMenuJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Taps the clickable view that holds the text [text], as the user does. */
    private fun clickText(root: View, text: String) {
        // The search is depth first, with children in index order; only shown views match, so
        // hidden views with the same text are skipped.
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if no shown view carries the text.
        var view: View = find(root)!!
        // Climbs parents until one is clickable; if none is, the cast fails once it reaches the
        // root's non-View parent.
        while (!view.isClickable) view = view.parent as View
        view.touch()
    }

    private fun shown(activity: Activity) = ProgramStart.shownFragment(activity)?.javaClass?.simpleName

    @Test
    fun servicesTabShowsTheMerchantCard() {
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), app)
        runBlocking {
            // first() suspends until the balance view model emits after update, so balances exist
            // before the app starts.
            val wallet = (component.walletImporterProvider.get() as WalletCreator)
                .importWalletByPrivateKey("5eee".padStart(64, '0'), "Wallet", "", ProtocolType.ERC20)
            (component.dataManagerProvider.get() as CacheUseCase).setCurrentWallet(wallet)
            (component.tokenManagerProvider.get() as WalletBalanceViewModel).run { update(); observeState().first() }
        }
        val preferences = AppPreferences(app)
        // The PIN is stored as the salted hash SecurePreferenceHasher makes over the same
        // preferences; typing 123456 below then unlocks.
        preferences.writeString(app.getString(R.string.preferences_pin), SecurePreferenceHasher(preferences).run { "123456".hashWithSalt() })

        val activity = ProgramStart.launch()
        // The six keys in order type 123456, with the looper idled after each touch.
        listOf(R.id.key1Button, R.id.key2Button, R.id.key3Button, R.id.key4Button, R.id.key5Button, R.id.key6Button)
            .forEach { activity.findViewById<View>(it).touch(); ProgramStart.idle() }
        awaitMain { shown(activity) == "WalletMainFragment" }
        // Setting selectedItemId behaves like tapping that bottom navigation item; mainMenuDialog
        // is the item that leads to GeneralMainMenuFragment.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mainMenuDialog
        awaitMain { shown(activity) == "GeneralMainMenuFragment" }
        // The network picker and the cards: no merchant yet, so the merchant card offers to create one.
        val merchantCard = app.getString(R.string.service_payments_empty_title)
        // A freshly imported wallet has no merchant, so the merchant card shows its empty title;
        // the treasure card is checked beside it.
        awaitMain { merchantCard in ProgramStart.visibleText(activity) }
        assertTrue(app.getString(R.string.service_treasure_title) in ProgramStart.visibleText(activity))
        clickText(activity.window.decorView, merchantCard)
        awaitMain { shown(activity) == "PayAccountCreateFragment" }
    }
}
