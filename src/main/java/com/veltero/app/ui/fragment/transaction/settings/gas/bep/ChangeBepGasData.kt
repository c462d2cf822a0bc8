package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import androidx.annotation.Keep
import java.math.BigInteger

/** The Bitcoin fee rate (satoshi per virtual byte) the screen opens with and returns. */
@Keep
data class ChangeBepGasData(
    val price: BigInteger,
)
