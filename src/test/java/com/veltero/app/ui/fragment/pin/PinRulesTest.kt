/*
 * Drives PinViewModel and PinLockDialogViewModel through number clicks, then checks what they emit
 * and what ends up stored. pinScreen builds each screen and hands it its PIN type. events collects
 * the screen's error and navigation flows into plain lists. type turns a string into one click per
 * digit. Every screen and the dialog share one preferences store, hasher, lock use case and
 * program cache, and the tests then check the PIN and the lock level in those shared objects.
 */
package com.veltero.app.ui.fragment.pin

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltero.app.AppTestRunner
import com.veltero.app.awaitMain
import com.veltero.app.api
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.LockLevel
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.DatabaseHolder
import com.walletconnect.LockUseCase
import com.walletconnect.NavigationEvent
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.SeedIdResolver
import com.walletconnect.StringResource
import com.walletconnect.WalletCreator
import com.walletconnect.WalletRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The PIN rules: a confirmation must repeat the new PIN; three wrong PINs lock the keys for a while. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PinRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val program = ProgramProtocols(app)
    private val preferences = AppPreferences(app)
    private val hasher = SecurePreferenceHasher(preferences)
    /**
     * The lock use case works on the program's cache, which is the same cache the lock test later
     * reads the lock level from.
     */
    private val lock = LockUseCase(program.cache())
    private val cloudApi = api<CloudAPI>(0)

    /**
     * Each call builds a new view model with new resolver and creator objects, all over the same
     * program database.
     */
    private fun pinScreen(type: PinType) = PinViewModel(
        preferences, hasher, lock, SeedIdResolver(DatabaseHolder(program.database())),
        WalletCreator(ProtocolManagerHolder(program.protocolManager()), DatabaseHolder(program.database()), WalletRepository2(program.database()),
            WalletRepository(cloudApi, program.protocolManager())), program.cache(),
    ).apply {
        // The screen reads its type from an argument Bundle: under "DATA_VALUE" it expects
        // PinExtra(type) as JSON, written by an ObjectMapper with the Kotlin module registered.
        arguments.value = Bundle().apply { putString("DATA_VALUE", ObjectMapper().registerKotlinModule().writeValueAsString(PinExtra(type))) }
        // Waits until the screen has parsed its arguments and published the type, so the clicks
        // that follow are taken as that type.
        awaitMain { pinType.value == type }
    }

    /**
     * Both collectors start UNDISPATCHED, so they are subscribed before this returns. Anything the
     * caller types next is caught in the two lists.
     */
    private fun events(viewModel: BaseViewModel) = Pair(mutableListOf<StringResource?>(), mutableListOf<NavigationEvent>()).also { (errors, navigations) ->
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.error.collect { errors.add(it.msgResArg) } }
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.nextFragment.collect { navigations.add(it) } }
    }

    /**
     * digitToInt throws on any character that is not a digit, so codes must be digits only.
     */
    private fun PinContract.ViewModel.type(code: String) = code.forEach { clickNumber(it.digitToInt()) }

    @Test
    fun aNewPinIsStoredOnlyWhenTheConfirmationRepeatsIt() {
        val create = pinScreen(PinType.CREATE_FROM_CHANGE)
        create.type("111111")
        val confirm = pinScreen(PinType.CONFIRM_FROM_CHANGE)
        val (errors, _) = events(confirm)
        confirm.type("222222")
        awaitMain { errors.isNotEmpty() }
        assertEquals(StringResource(R.string.please_enter_the_same_pin_code), errors.single())
        // After a mismatch the confirmation clears what was typed, so the same screen can take a
        // new try.
        assertEquals("", confirm.code.value)
        // A mismatched confirmation stores no PIN at all.
        assertNull(preferences.getPin())

        confirm.type("111111")
        // The PIN is stored asynchronously, so the test waits for it before checking the hash.
        awaitMain { preferences.getPin() != null }
        assertTrue(hasher.matches("111111"))
    }

    @Test
    fun threeWrongPinsLockTheKeysAndTheRightPinUnlocksAgain() {
        // Writes a salted hash of 123456 straight to the PIN preference, so the input screen has a
        // PIN without going through creation.
        preferences.writeString(app.getString(R.string.preferences_pin), with(hasher) { "123456".hashWithSalt() })
        val input = pinScreen(PinType.INPUT)
        val (errors, navigations) = events(input)
        // Each wrong try must add exactly one error before the next try starts, so the messages
        // can be checked in order.
        repeat(2) { attempt ->
            input.type("000000")
            awaitMain { errors.size == attempt + 1 }
        }
        // The remaining tries count down: two after the first wrong PIN, one after the second.
        assertEquals(listOf(StringResource(R.string.error_pin_with_2_attempts), StringResource(R.string.error_pin_with_1_attempts)), errors)
        // The third wrong PIN brings no error message and leads to a navigation instead.
        input.type("000000")
        awaitMain { navigations.isNotEmpty() }
        // The PIN input opens anew, and there the keys wait out the lock.
        assertEquals(R.id.pinFragmentInput, navigations.single().actionId)
        // Three wrong PINs leave a 30-second lock level in the cache, which is read on the IO
        // dispatcher.
        assertEquals(LockLevel.SECONDS_30, runBlocking(Dispatchers.IO) { program.cache().getLockLevel() }?.lockLevel)
        val locked = pinScreen(PinType.INPUT)
        // A new input screen reads that lock from the cache and shows a countdown message.
        awaitMain { locked.lock.value != null }
        assertEquals(R.string.unlock_after_s_sec, locked.lock.value!!.id)

        // The lock dialog takes the right PIN and clears the lock.
        val dialog = PinLockDialogViewModel(preferences, hasher, lock)
        // Collected the same way as in events, so the dialog's result is not missed.
        val unlocks = mutableListOf<Boolean>()
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { dialog.unlockEvent.collect { unlocks.add(it) } }
        "123456".forEach { dialog.clickNumber(it.digitToInt()) }
        awaitMain { unlocks.isNotEmpty() }
        // The right PIN brings exactly one event, and it is true.
        assertEquals(listOf(true), unlocks)
        // Unlocking removes the lock level from the cache entirely.
        assertNull(runBlocking(Dispatchers.IO) { program.cache().getLockLevel() })
    }
}
