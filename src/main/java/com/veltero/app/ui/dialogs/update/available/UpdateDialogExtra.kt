package com.veltero.app.ui.dialogs.update.available

import androidx.annotation.Keep

/** The offered version, and whether the update is forced (then the dialog has no close button). */
@Keep
data class UpdateDialogExtra(
    val version: String,
    val forceUpdate: Boolean,
)
