package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.annotation.Keep

/** The network filter sheet's argument: the choices and the one picked now (null is "all"). */
@Keep
data class DialogFilterNetworkData(
    val items: List<DialogFilterNetworkItem>,
    val selected: DialogFilterNetworkItem? = null,
)
