/*
 * Immutable description of one service card, with its required text and icon and its optional link
 * and display options.
 */
package com.veltero.app.ui.adapters.anyItems.holders.serviceMain

import androidx.annotation.Keep
import com.walletconnect.StringResource

/**
 * Only id, icon, title and desc must be passed; url and navigation default to null, enabled to
 * true and the other three flags to false.
 */
@Keep
data class ServiceMainCardItem(
    val id: String,
    val icon: Int,
    val title: StringResource,
    val desc: StringResource,
    val url: String? = null,
    val navigation: Int? = null,
    val enabled: Boolean = true,
    val soon: Boolean = false,
    val browser: Boolean = false,
    val networksIcons: Boolean = false
)
