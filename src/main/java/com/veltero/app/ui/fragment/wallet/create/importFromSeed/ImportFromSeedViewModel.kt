package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.SeedImportLambda
import com.walletconnect.SeedPhraseFlow
import com.walletconnect.ViewModelActionHandler
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.splitWords
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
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
        SeedPhraseFlow(inputValue, this, 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts as an empty list and refreshes only after the input has been unchanged for 500 ms.
     */
    @OptIn(FlowPreview::class)
    override val helpWords =
        SeedPhraseFlow(inputValue.debounce(500), this, 1)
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
        loadBlocking(SeedImportLambda(this, null))
            .onAction(ViewModelActionHandler(this, 13))
    }

    override fun selectWord(word: String) {
        val phrase = inputValue.value

        // Example: input "apple ban" with word "banana" gives "apple banana ". The trailing space
        // starts the next word. If splitWords finds no words, the input is left unchanged.
        val newInput = splitWords(phrase).lastOrNull()?.let { lastWord ->
            phrase.substring(0, phrase.length - lastWord.length) + word + " "
        } ?: return

        inputValue.value = newInput
    }
}
