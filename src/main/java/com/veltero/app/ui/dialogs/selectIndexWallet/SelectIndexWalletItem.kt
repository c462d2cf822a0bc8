/*
 * Describes one row of the index list: its index, its address as a flow, and whether it is the
 * start index.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import kotlinx.coroutines.flow.StateFlow

@Keep
data class SelectIndexWalletItem(
    val index: Int,
    val address: StateFlow<String>,
    val isCurrent: Boolean
) {
    /**
     * Keeps this derived string out of Jackson JSON.
     */
    @get:JsonIgnore
    val indexValue: String
        get() = index.toString()
}
