package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.SeedImportLambda
import com.walletconnect.StringResource
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.splitWords
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.web3j.crypto.MnemonicUtils

class ImportFromSeedViewModel(
    private val preferences: AppPreferences,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), ImportFromSeedContract.ViewModel {
    /**
     * BIP-39 English word list supplied by web3j.
     */
    private val words = MnemonicUtils.getWords()

    override val inputValue = MutableStateFlow("")
    override val pasteEvent = MutableSharedFlow<Unit>()
    override val focusPhrase = MutableStateFlow<Boolean>(false)
    override val walletType = MutableStateFlow<ProtocolType>(ProtocolType.ERC20)

    /**
     * Not debounced, so Next is re-evaluated on every input change, unlike helpWords.
     */
    override val nextEnabled =
        // Twelve words of the list, in any order (the phrase's checksum is checked on Next).
        inputValue.map { phrase -> splitWords(phrase).let { it.size == 12 && words.containsAll(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts as an empty list and refreshes only after the input has been unchanged for 500 ms.
     */
    @OptIn(FlowPreview::class)
    override val helpWords =
        // The list's words that begin with the word being typed (none after a space).
        inputValue.debounce(500).map { phrase ->
            splitWords(phrase).lastOrNull()?.takeUnless { phrase.endsWith(" ") }
                ?.let { last -> words.filter { it.startsWith(last) && it != last } }.orEmpty()
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun setWalletType(type: ProtocolType) {
        walletType.value = type
    }

    override fun changePhrase(phrase: String) {
        inputValue.value = phrase
    }

    override fun changeFocus(focus: Boolean) {
        focusPhrase.value = focus
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeType() {
        navigateTo(
            R.id.walletTypeDialog,
            WalletTypeDialogExtra(ProtocolType.Companion.enabledValues, walletType.value)
        )
    }

    override fun clickNext() {
        // Every failure here is reported as an incorrect secret phrase, whatever its cause.
        loadBlocking { SeedImportLambda(this) }
            .onError { showError(StringResource(R.string.incorrect_secret_phrase)) }
    }

    override fun selectWord(word: String) {
        val phrase = inputValue.value

        // Example: input "apple ban" with word "banana" gives "apple banana ". The trailing space
        // starts the next word. If splitWords finds no words, the input is left unchanged.
        val newInput = splitWords(phrase).lastOrNull()?.let { lastWord ->
            phrase.trimEnd().let { it.substring(0, it.length - lastWord.length) } + word + " "
        } ?: return

        inputValue.value = newInput
    }
}
