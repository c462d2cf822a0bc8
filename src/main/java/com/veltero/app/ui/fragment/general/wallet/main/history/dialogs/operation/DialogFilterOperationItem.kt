package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.annotation.Keep
import com.veltero.app.room.entities.TransactionType

/** One choice of the operation filter; a null type is "all operations". */
@Keep
data class DialogFilterOperationItem(val type: TransactionType?)
