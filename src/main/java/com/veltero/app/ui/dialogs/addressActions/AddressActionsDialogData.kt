/*
 * Arguments for the address actions dialog. Only the address is required.
 */
package com.veltero.app.ui.dialogs.addressActions

import androidx.annotation.Keep

@Keep
data class AddressActionsDialogData(
    val address: String,
    val networkId: String?,
    val networkExplorer: String? = null
)
