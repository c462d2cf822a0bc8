/*
 * Carries the option list, current selection and result key for StringDialog.
 */
package com.veltero.app.ui.dialogs.string

import androidx.annotation.Keep

@Keep
data class StringDialogExtra(
    val values: List<String>,
    val selected: String?,
    val resultKey: String,
)
