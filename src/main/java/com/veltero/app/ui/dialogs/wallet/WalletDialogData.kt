package com.veltero.app.ui.dialogs.wallet

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/** The wallets the sheet lists, and the one shown as selected. */
@Keep
data class WalletDialogData(
    val wallets: List<WalletDataEntity>,
    val selected: WalletDataEntity?,
)
