package com.veltero.app.ui.fragment.transaction.settings.nonce

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.hr
import com.walletconnect.ll0
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ChangeNonceViewModel : BaseViewModel(), ChangeNonceContract.ViewModel {

    override val confirmEvent = MutableSharedFlow<BigInteger>()

    override val nonceInput = MutableStateFlow("")

    /**
     * Collected only through the merge below, which runs it from creation.
     */
    private val networkNonce = hr(dataSource.stateInIo(viewModelScope, BigInteger::class), 15)
        .onEach(ll0(this, null))

    /**
     * Whichever source emitted last sets the value; it stays zero until either emits.
     */
    override val nonce = merge(
        networkNonce,
        hr(nonceInput, 16),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, BigInteger.ZERO)


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickConfirm() {
        // Sends the nonce as it stands, so the network value goes out unless the user typed after
        // it arrived.
        confirmEvent.emitIn(viewModelScope, nonce.value)
    }

    override fun clickInfo() {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://ethereum.org/en/developers/docs/accounts/")).also(::nextActivity)
    }
}
