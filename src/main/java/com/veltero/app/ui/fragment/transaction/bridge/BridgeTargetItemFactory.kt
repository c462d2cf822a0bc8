package com.veltero.app.ui.fragment.transaction.bridge

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.veltero.app.ui.views.AddressState

object BridgeTargetItemFactory {

    fun createItem(
        viewModelScope: CoroutineScope,
        function: (StateFlow<String?>) -> StateFlow<AddressState?>
    ): BridgeTargets.Item {
        // The random id is what the adapter uses to tell items apart. A new item starts with no
        // network or token, a blank amount and address, no gas bonus, and the amount in the token.
        return BridgeTargets.Item(
            id = UUID.randomUUID().toString(),
            viewModelScope = viewModelScope,
            network = MutableStateFlow(null),
            targetBridgeToken = MutableStateFlow(null),
            amount = MutableStateFlow(""),
            addressOrWalletId = MutableStateFlow(""),
            gasBonus = MutableStateFlow(false),
            gas = MutableStateFlow(null),
            gasPrice = MutableStateFlow(null),
            sourceTokenBalance = MutableStateFlow(null),
            sourceBridgeToken = MutableStateFlow(null),
            function = function,
            inputInToken = MutableStateFlow(true)
        )
    }
}
