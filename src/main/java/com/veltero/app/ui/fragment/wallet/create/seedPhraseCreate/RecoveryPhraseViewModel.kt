/*
 * Backs the recovery phrase screen: at creation the phrase argument is awaited, split into words
 * and published through getItems. Copy sends the joined phrase with a message and marks it as
 * copied. Next first asks to clear the clipboard, and only when nothing is marked copied does it
 * pass the phrase to the verification screen.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.StringResource
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.walletconnect.stateInIo
import androidx.lifecycle.viewModelScope

class RecoveryPhraseViewModel(
    private val createWalletUseCase: ProtocolManagerHolder,
) : BaseViewModel(),
    RecoveryPhraseContract.ViewModel {
    /**
     * Twelve blank placeholders until the argument's words replace them.
     */
    val words = MutableStateFlow((0 until 12).map { "" })
    private var copiedToClipboard = false

    override fun getItems(): StateFlow<List<String>> = words

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickNext() {
        // Joining ["a", "b"] gives " a b", and trim turns that into "a b".
        val seedPhrase: String = words.value.fold("") { acc, s -> "$acc $s" }.trim()

        // The flag is reset here, so the following tap navigates.
        if (copiedToClipboard) {
            copiedToClipboard = false
            sendClearCopyEvent(StringResource(R.string.clear_secret_phrase_clipboard_message), false)
        } else {
            NavigationHelper.navigate(this, R.id.action_recoveryPhraseFragment_to_verificationFragment, seedPhrase, null, null, 12)
        }
    }

    override fun clickCopy() {
        copiedToClipboard = true
        val seedPhrase = words.value.fold("") { acc, s -> "$acc $s" }.trim()
        sendCopyEvent(
            StringResource(R.string.recovery_phrase_copied),
            seedPhrase
        )
    }

    init {
        // The phrase comes as the screen's argument, once the screen has passed it on.
        val request = loadNotBlocking { arguments.stateInIo(viewModelScope, String::class).filterNotNull().first().split(" ") }
        request.successHandler = { words.value = it }
        request.errorHandler = { showError(it) }
    }
}
