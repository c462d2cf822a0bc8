/*
 * Pairs a maximum with a current value for energy and for bandwidth.
 */
package com.veltero.app.usecases.tron

import androidx.annotation.Keep

@Keep
data class TronData(
    val energyMax: Long,
    val energyValue: Long,

    val bandWidthMax: Long,
    val bandWidthValue: Long,
)
