package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import androidx.annotation.Keep
import com.walletconnect.l78

@Keep
data class ServiceMainCardItem(
    val id: String,
    val icon: Int,
    val title: l78,
    val desc: l78,
    val url: String? = null,
    val navigation: Int? = null,
    val enabled: Boolean = true,
    val soon: Boolean = false,
    val browser: Boolean = false,
    val networksIcons: Boolean = false
)
