/*
 * Builds a bridge order preview from the view model's bridge and send use cases and wraps it, with
 * the sender and the balances, in a PreviewBase. All guards run before any use case is called, so
 * a missing input never reaches the network.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.bridge.PreviewBase
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import kotlin.coroutines.cancellation.CancellationException

class BridgePreviewLambda(private val viewModel: BridgeCreateViewModel) {

    /**
     * Returns null when any input is missing, targets are empty, or a call throws, so callers
     * never see an exception from here other than cancellation.
     */
    suspend operator fun invoke(
        previewGet: OrderPreviewDataGet?,
        balances: List<TokenInfoEntity>?,
        nativeBalance: BalanceNetworkEntity?,
        token: BridgeTokenEntity?
    ): PreviewBase? {
        if (nativeBalance == null) return null
        if (token == null) return null
        if (previewGet == null) return null
        if (previewGet.targets.isEmpty()) return null
        return try {
            val orderPreview =
                viewModel.bridgeUseCase.previewOrder(previewGet.from, previewGet.token, previewGet.targets)
            // Only a native token asks the send use case for the maximum commission against
            // nativeBalance; for any other token the commission stays null.
            val commission =
                if (token.isNative) viewModel.sendUseCase.getMaxCommission(nativeBalance) else null
            // balances is never checked and is passed through as given, so it may be null here.
            PreviewBase(previewGet.from, balances, orderPreview, commission)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being turned into a null preview by the catch-all below.
            throw e
        } catch (t: Throwable) {
            logDebug("bridge preview failed: $t")
            null
        }
    }

}
