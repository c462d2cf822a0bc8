/*
 * Turns a web page's transaction request into a gas-priced transaction and reports the user's
 * decision. The dialog arguments and the cached wallet are both held as state. Whenever either
 * changes, they are combined on the IO dispatcher: the request JSON is parsed, gas is estimated
 * over the network's RPCs, and the result becomes the data state. Each close or confirm click
 * emits one result on a shared flow, which the dialog passes back to its caller.
 */
package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

class WebTransactionConfirmViewModel(
    private val cacheUseCase: CacheUseCase,
    private val web3jConnectManager: Web3jConnectManager
) : BaseViewModel(), WebTransactionConfirmContract.ViewModel {

    /**
     * This is nullable; while it is null, no transaction is built and results carry a null id.
     */
    private val confirmDataFlow: StateFlow<WebTransactionConfirmData?> =
        arguments.stateInIo(
        viewModelScope,
        WebTransactionConfirmData::class
    )
    /**
     * This starts lazily, but the transaction flow below collects it eagerly, so in practice it
     * starts when the view model is built.
     */
    private val walletFlow =  cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    
    /**
     * Build errors are shown and turned into null so the combine keeps running, while cancellation
     * is rethrown so scope cancellation still stops it. Loading is hidden after every emission,
     * null ones included. The catch only sees failures outside the builder; after one, the flow
     * ends and the state keeps its last value.
     */
    private val transactionDataFlow: StateFlow<TransactionDataItem?> =
            combine(walletFlow, confirmDataFlow) { wallet, confirmData ->
                try {
                    createTransactionItem(this, wallet, confirmData)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    showError(e)
                    null
                }
            }
                .onEach { hideLoading() }
                .catch { showError(it) }
                .flowOn(Dispatchers.IO)
                .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val confirmEventFlow = MutableSharedFlow<WebTransactionConfirmResult>()

    companion object {

        // Builds the web transaction from the request JSON and the estimated gas
        @JvmStatic
        suspend fun createTransactionItem(
            viewModel: WebTransactionConfirmViewModel,
            wallet: WalletDataEntity?,
            confirmData: WebTransactionConfirmData?,
        ):TransactionDataItem? {
            // A missing input gives null rather than an error; for example, a present wallet with
            // null jsonData gives null.
            if (confirmData == null || confirmData.jsonData == null || wallet == null) return null
            val publicKey = wallet.publicKey ?: return null
            // The fields sit under an "object" key. from, to and data are required, and a missing
            // one throws JSONException, which the caller shows.
            val jsonObject = JSONObject(confirmData.jsonData).getJSONObject("object")
            val from =  jsonObject.getString("from")
            val to =  jsonObject.getString("to")
            val data =  jsonObject.getString("data")
            // gas, gasPrice and value are optional; an absent key passes null to the gas estimate
            // and leaves value null in the item.
            val gas = if(jsonObject.has("gas")) NavigationHelper.parseBigInteger(jsonObject.getString("gas")) else null
            val gasPrice = if(jsonObject.has("gasPrice")) NavigationHelper.parseBigInteger(jsonObject.getString("gasPrice")) else null
            val value = if(jsonObject.has("value")) NavigationHelper.parseBigInteger(jsonObject.getString("value")) else null
            // The cast throws ClassCastException for any other GasInfo kind, and the caller
            // reports it like other build errors.
            val gasInfo = viewModel.web3jConnectManager.getGasInfo(data, confirmData.network.rpcs, gasPrice, gas, from, to) as GasInfo.Erc20
            // Each build gets a fresh random id, and the recipient is both the target address and
            // the only Send entry.
            return TransactionDataItem(
                UUID.randomUUID().toString(),
                publicKey,
                confirmData.network.type,
                TransactionType.WEB,
                to,
                value,
                confirmData.network,
                confirmData.network.nativeToken,
                gasInfo,
                false,
                listOf(TransactionDataTo.Send(to)),
                BigDecimal.ZERO
            )
        }
    }

    override val confirmEvent: SharedFlow<WebTransactionConfirmResult>
        get() = confirmEventFlow

    override val data: StateFlow<TransactionDataItem?>
        get() = transactionDataFlow

    override val wallet: StateFlow<WalletDataEntity?>
        get() = walletFlow


    private fun emitCloseResult() {
        // The id comes from the current arguments, so it is null if they were never decoded.
        confirmEventFlow.emitIn(viewModelScope, WebTransactionConfirmResult(confirmDataFlow.value?.id, false))
    }

    override fun clickClose() {
        emitCloseResult()
    }

    override fun clickConfirm() {
        // This sends whatever is built at click time, so item is null with confirm true if
        // building has not finished or failed.
        confirmEventFlow.emitIn(viewModelScope, WebTransactionConfirmResult(confirmDataFlow.value?.id, true, transactionDataFlow.value, confirmDataFlow.value?.network))
    }
}
