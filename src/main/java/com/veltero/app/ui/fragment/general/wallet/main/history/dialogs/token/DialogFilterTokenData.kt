package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import androidx.annotation.Keep

/** The token filter sheet's argument: the choices and the one picked now (null is "all"). */
@Keep
data class DialogFilterTokenData(
    val items: List<DialogFilterTokenItem>,
    val selected: DialogFilterTokenItem? = null,
)
