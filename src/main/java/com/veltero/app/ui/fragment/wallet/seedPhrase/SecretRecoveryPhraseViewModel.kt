package com.veltero.app.ui.fragment.wallet.seedPhrase

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.DatabaseHolder
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.WalletRepository2
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.requireValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SecretRecoveryPhraseViewModel(
    private val accountRepository: WalletRepository2,
    private val seedRepository: DatabaseHolder,
) : BaseViewModel(), SecretRecoveryPhraseContract.ViewModel {

    override val accountAddress = arguments.stateInIo(viewModelScope, String::class)

    override val phrase = MutableStateFlow("")

    /**
     * The phrase's words; an empty phrase (not yet shown) gives no items.
     */
    override val items = phrase.map {
        val result = it?.split(" ")?.filter(String::isNotEmpty)
        result ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val copied = MutableStateFlow(false)

    override fun onBackPressed(): Boolean {
        // The first back press after copying clears the clipboard, tells so and is consumed (the
        // screen stays, so the message is seen); the next one navigates normally.
        return if (copied.value) {
            sendClearCopyEvent(
                StringResource(R.string.clear_secret_phrase_clipboard_message),
                false
            )
            copied.value = false
            true
        } else false
    }

    /**
     * Reached only after PIN confirmation; the account address argument must be present.
     */
    override fun show() {
        loadNotBlocking {
            // The phrase of the account's seed; an account imported from a private key has none.
            val seedId = accountRepository.database.accountDao.getSeedId(accountAddress.requireValue())
                ?: throw UserFacingException(StringResource(R.string.error_seeds))
            phrase.value = seedRepository.database.seedsDao.getSeed(seedId)
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickShow() {
        navigateTo(
            R.id.pinConfirmDialog,
            StringResource(R.string.confirm_access_pin_description),
        )
    }

    override fun clickCopy() {
        // Set before copying so that leaving the screen prompts the user to clear the clipboard.
        copied.value = true
        sendCopyEvent(
            StringResource(R.string.phrase_copied),
            phrase.requireValue()
        )
    }
}
