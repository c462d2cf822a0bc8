package com.veltero.app

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.jobs.Screen.Companion.touch
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.SecurePreferenceHasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The program as a user who already has a wallet finds it: the test phrase's wallet [index] stored as the app stores an
 * imported one, with a PIN; then the launcher is started and the PIN typed on the keypad, which leaves the wallet tab.
 */
object WalletProgram {
    const val PIN = "135790"
    private val keys = intArrayOf(R.id.key0Button, R.id.key1Button, R.id.key2Button, R.id.key3Button, R.id.key4Button,
        R.id.key5Button, R.id.key6Button, R.id.key7Button, R.id.key8Button, R.id.key9Button)

    /** Stores the wallet, runs [prepare] with its address (funds it, ...), starts the program and unlocks it. */
    fun start(type: ProtocolType, index: Int, prepare: (String) -> Unit = {}): Pair<Activity, String> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val program = ProgramProtocols(app)
        val address = runBlocking(Dispatchers.IO) {
            val address = program.storeCurrentWallet(type, index)
            val preferences = AppPreferences(app)
            preferences.writeString(app.getString(R.string.preferences_pin), with(SecurePreferenceHasher(preferences)) { PIN.hashWithSalt() })
            address
        }
        prepare(address)
        // the balances as the last session left them: the start waits for the wallet's cached balances
        runBlocking(Dispatchers.IO) {
            program.balancesManager().update()
            program.balancesManager().observeState().first()
            // the network the user picked last time: the first of the wallet's networks
            program.cache().setStartNetworkId(program.cache().getBalanceNetworks(address).first().id)
        }
        val activity = ProgramStart.launch()
        for (digit in PIN) tap(activity, keys[digit - '0'])
        return activity to address
    }

    fun tap(activity: Activity, id: Int) {
        await(activity) { it.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).touch()
        ProgramStart.idle()
    }

    /** Waits (running the main thread) until [done] holds for the activity's screen. */
    fun await(activity: Activity, timeoutMillis: Long = 30_000, done: (Activity) -> Boolean) =
        runCatching { awaitMain("the screen", timeoutMillis) { done(activity) } }.getOrElse { error("timed out; the screen shows ${ProgramStart.visibleText(activity)}") }

    /** Waits until a shown text contains [text]. */
    fun awaitText(activity: Activity, text: String) = await(activity) { a -> ProgramStart.visibleText(a).any { it.contains(text) } }
}
