/*
 * Drives the pin screen. clickNumber builds a code of at most six digits, and the sixth digit
 * triggers an action chosen by the PinType taken from the navigation arguments. Checking an
 * existing PIN goes to PinInputSubmitLambda. Creating one stores a salted hash under a pending
 * key, and confirming compares against that hash before copying it to the active key. Biometric
 * login is offered only on INPUT after the fragment reports support, and an invalid biometric
 * store turns it off. createDefaultWallets builds a fresh mnemonic seed with one wallet per
 * enabled protocol.
 */
package com.veltero.app.ui.fragment.pin

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.BiometricPreferences
import com.walletconnect.EMOJIS
import com.walletconnect.LockTimerProducer
import com.walletconnect.LockUseCase
import com.walletconnect.PinInputSubmitLambda
import com.walletconnect.PinNavigationLambda
import com.walletconnect.SecurePreferenceHasher
import com.walletconnect.SeedIdResolver
import com.walletconnect.StringResource
import com.walletconnect.WalletCreator
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.web3j.crypto.MnemonicUtils
import java.security.SecureRandom

class PinViewModel constructor(
    val preferences: AppPreferences,
    val pinUseCase: SecurePreferenceHasher,
    val lockUseCase: LockUseCase,
    val addSeedUseCase: SeedIdResolver,
    val addWalletUseCase: WalletCreator,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), PinContract.ViewModel {
    /**
     * pinTypeFlow derives from this, so every action in clickNumber depends on the arguments
     * carrying a PinType.
     */
    val extraFlow: StateFlow<PinExtra?> = arguments.stateInIo(viewModelScope, PinExtra::class)
    /**
     * Produced by LockTimerProducer on the IO dispatcher; Eagerly starts it with the view model,
     * and it reads null before the first emission.
     */
    val lockFlow: StateFlow<StringResource?> =
        channelFlow { LockTimerProducer(this@PinViewModel)(this) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Stays null while no arguments are present, in which case a full code triggers nothing.
     */
    val pinTypeFlow: StateFlow<PinType?> =
        extraFlow.map { it?.type }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Raw biometric flag, set by setBiometrySupported and cleared when the biometric store proves
     * invalid.
     */
    val biometricEnabledFlow: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    /**
     * Example: INPUT with true gives true; CONFIRM_CHANGE with true, or INPUT with null, gives
     * false.
     */
    val biometricEnabledState = combine(
        pinTypeFlow,
        biometricEnabledFlow,
        { type, enabled -> type == PinType.INPUT && enabled == true }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val codeFlow: MutableStateFlow<String> = MutableStateFlow("")

    var pinCounter = 0
    var biometricsReset = false

    var biometrySupported = false
        private set

    override val pinType: StateFlow<PinType?>
        get() = pinTypeFlow

    override val biometricEnabled: StateFlow<Boolean?>
        get() = biometricEnabledState

    override val code: StateFlow<String>
        get() = codeFlow

    override val lock: StateFlow<StringResource?>
        get() = lockFlow

    /**
     * Appends a digit only while fewer than six are held, so a seventh press is ignored.
     */
    override fun clickNumber(number: Int) {
        val code = codeFlow.value
        if (code.length < 6) {
            val codeNew = "$code$number"
            codeFlow.value = codeNew

            // Example: "12345" plus 6 becomes "123456", and only then does the mode's action run.
            if (codeNew.length == 6) {
                when (pinTypeFlow.value) {
                    // Same submit path as biometric login, but with the typed code and false where
                    // that path passes an empty code and true.
                    PinType.INPUT, PinType.CONFIRM_CHANGE -> loadNotBlocking { PinInputSubmitLambda(this, codeNew, false) }
                    PinType.CREATE_FROM_WELCOME, PinType.CREATE_FROM_IMPORT, PinType.CREATE_FROM_CHANGE -> {
                        val code = codeFlow.value
                        // Keep the hashed new PIN until it is confirmed
                        val hash = with(pinUseCase) { code.hashWithSalt() }
                        // The pending hash goes under preferences_pin_new, so the active PIN key
                        // is untouched until confirmation.
                        val pinPreferences = pinUseCase.preferences
                        pinPreferences.writeString(pinPreferences.context.getString(R.string.preferences_pin_new), hash)
                        showNext()
                    }
                    PinType.CONFIRM_FROM_WELCOME, PinType.CONFIRM_FROM_IMPORT, PinType.CONFIRM_FROM_CHANGE -> {
                        val pinPreferences = pinUseCase.preferences
                        // The typed digits are hashed the same way and compared with the pending
                        // hash; a mismatch leaves both stored values unchanged.
                        if (pinPreferences.readString(pinPreferences.context.getString(R.string.preferences_pin_new)) == with(pinUseCase) { codeNew.hashWithSalt() }) {
                            // The confirmed new PIN becomes the active one
                            val pinNew = pinPreferences.readString(pinPreferences.context.getString(R.string.preferences_pin_new))
                            pinPreferences.writeString(pinPreferences.context.getString(R.string.preferences_pin), pinNew)
                            showNext()
                        } else {
                            showError(StringResource(R.string.please_enter_the_same_pin_code))
                            // Clearing lets the user retype the confirmation from the start.
                            codeFlow.value = ""
                        }
                    }
                    // Without a PinType the full code is kept but not acted on; clickDeleteLast or
                    // clearCode is needed before typing again.
                    null -> {}
                }
            }
        }
    }

    /**
     * Also called from the create and confirm branches once the code is accepted.
     */
    override fun showNext() {
        loadBlocking { PinNavigationLambda(this)() }
    }

    override fun clickReset() = NavigationHelper.navigate(this, R.id.action_pinFragmentInput_to_navigationResetWallet, null, null, null, 14)

    /**
     * The fragment's onDestroyView calls this, so digits do not survive a view rebuild.
     */
    override fun clearCode() {
        codeFlow.value = ""
    }

    override fun clickBack() = NavigationHelper.navigateBack(3, this, null, null)

    /**
     * Example: "123" becomes "12"; an empty code is left as is, and the trailing let makes the
     * result Unit.
     */
    override fun clickDeleteLast() =
        codeFlow.value.takeIf { it.isNotEmpty() }?.let { str -> codeFlow.value = str.substring(0, str.length - 1) }.let { }

    override val showFingerprintEvent: SharedFlow<Unit>
        get() = fingerprintEvent
    /**
     * Has no replay, so a click emitted while nothing collects is never delivered later.
     */
    val fingerprintEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Reached through the fingerprint callback classes.
     */
    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        // A valid store submits through the same path as typed codes, with an empty code and the
        // biometric flag set.
        if (biometricSharedPreferences.isValid()) {
            loadNotBlocking { PinInputSubmitLambda(this, "", true) }
        } else {
            showError(StringResource(R.string.biometric_authentication_has_been_changed))
            biometricEnabledFlow.value = false
            // Biometric login is withdrawn both in memory and in preferences, and the biometric
            // store is cleared, so it stays off until enabled again.
            preferences.setBiometricEnabled(null)
            biometricSharedPreferences.clear()
            biometricsReset = true
        }
    }

    override fun clickBiometrics() {
        // Emitting in viewModelScope means the click handler need not suspend; the fragment
        // observes this as showFingerprintEvent.
        fingerprintEvent.emitIn(viewModelScope, Unit)
    }

    override fun setBiometrySupported(supported: Boolean) {
        biometrySupported = supported
        // Example: supported and preference true but no stored PIN gives false; all three must
        // hold, and a null preference counts as off.
        biometricEnabledFlow.value = supported && preferences.getBiometricEnabled() == true
                && pinUseCase.preferences.getPin() != null
    }

    // Creates a new seed with a random emoji icon and a wallet for each enabled protocol
    suspend fun createDefaultWallets() {
        // Character.toChars yields one or two chars, so the icon can be a surrogate pair.
        val icon = String(Character.toChars(EMOJIS.emojis.random()))

        val random = SecureRandom()
        // Sixteen bytes give 128 bits of entropy, which produces a twelve-word BIP-39 mnemonic.
        val entropy = ByteArray(16)
        random.nextBytes(entropy)
        val mnemonic: String = MnemonicUtils.generateMnemonic(entropy)

        // The seed id is looked up or created from the mnemonic, and every wallet below is created
        // under it.
        val seedId = addSeedUseCase.getOrCreateSeedId(mnemonic)
        for (type in ProtocolType.enabledValues) {
            val wallet = addWalletUseCase.getOrCreateWallet(seedId, 0, "My Wallet ${type.title}", icon, type)
            // Only the ERC20 wallet becomes current; if ERC20 is not enabled, no current wallet is
            // set here.
            if (type == ProtocolType.ERC20) cacheUseCase.setCurrentWallet(wallet)
        }
    }
}
