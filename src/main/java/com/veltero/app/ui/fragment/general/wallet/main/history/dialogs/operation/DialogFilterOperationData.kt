package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.annotation.Keep

/** The operation filter sheet's argument: the choices and the one picked now (null is "all"). */
@Keep
data class DialogFilterOperationData(
    val items: List<DialogFilterOperationItem>,
    val selected: DialogFilterOperationItem? = null,
)
