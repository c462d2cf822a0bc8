package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.annotation.Keep

/** The date filter sheet's argument: the choices and the one picked now (null is "all"). */
@Keep
data class DialogFilterDateData(
    val items: List<DialogFilterDateItem>,
    val selected: DialogFilterDateItem? = null,
)
