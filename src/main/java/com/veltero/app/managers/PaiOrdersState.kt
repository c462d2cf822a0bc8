/*
 * Order-group screen state: Loading carries cached date groups during a load, and Data carries the
 * loaded groups.
 */
package com.veltero.app.managers

import androidx.annotation.Keep

@Keep
sealed class PaiOrdersState {
    val isLoading: Boolean get() = this is Loading

    @Keep data class Loading(val cache: List<PayOrderGroupEntity>): PaiOrdersState()
    @Keep data class Data(val data: List<PayOrderGroupEntity>): PaiOrdersState()
}
