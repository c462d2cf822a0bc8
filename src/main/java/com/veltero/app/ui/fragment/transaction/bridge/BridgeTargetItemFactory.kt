package com.veltero.app.ui.fragment.transaction.bridge

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object BridgeTargetItemFactory {

    fun createItem(
        viewModelScope: CoroutineScope,
        function: (String) -> Unit
    ): BridgeTargets.Item {
        // The random id is what the adapter uses to tell items apart. A new item starts with no
        // network or token, a blank amount and address, no gas bonus, and is expanded.
        return BridgeTargets.Item(
            id = UUID.randomUUID().toString(),
            scope = viewModelScope,
            network = MutableStateFlow(null),
            targetBridgeToken = MutableStateFlow(null),
            amount = MutableStateFlow(""),
            addressOrWalletId = MutableStateFlow(""),
            gasBonus = MutableStateFlow(false),
            error = MutableStateFlow(null),
            address = MutableStateFlow(null),
            addressLoading = MutableStateFlow(null),
            bridgeErrorFlow = MutableStateFlow(null),
            scrollFlow = function,
            expandedFlow = MutableStateFlow(true)
        )
    }
}
