/*
 * Lets the user change a transaction nonce. The received nonce fills in the text, and every edit
 * is parsed into nonce. Confirm emits the current nonce, which the fragment posts as a result
 * before calling clickBack.
 */
package com.veltero.app.ui.fragment.transaction.settings.nonce

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ChangeNonceViewModel : BaseViewModel(), ChangeNonceContract.ViewModel {

    override val confirmEvent = MutableSharedFlow<BigInteger>()

    override val nonceInput = MutableStateFlow("")

    /**
     * Its onEach runs only because nonce collects it eagerly; the text it writes maps back to the
     * same number.
     */
    private val networkNonce = arguments.stateInIo(viewModelScope, BigInteger::class).filterNotNull()
        .onEach { nonceInput.value = it.toString() }

    /**
     * Text that does not parse, such as "" or "7a", makes nonce zero, and zero is what confirm
     * then sends.
     */
    override val nonce = merge(
        networkNonce,
        nonceInput.map { it.toBigIntegerOrNull() ?: BigInteger.ZERO },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, BigInteger.ZERO)


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickConfirm() {
        confirmEvent.emitIn(viewModelScope, nonce.value)
    }

    override fun clickInfo() {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://ethereum.org/en/developers/docs/accounts/")).also(::nextActivity)
    }
}
