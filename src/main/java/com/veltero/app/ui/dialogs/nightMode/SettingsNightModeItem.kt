/*
 * Lists the night-mode choices, and each one pairs an AppCompatDelegate mode constant in code with
 * a label string resource.
 */
package com.veltero.app.ui.dialogs.nightMode

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.walletconnect.StringResource

@Keep
enum class SettingsNightModeItem(val code: Int, val value: StringResource) {
    NIGHT(AppCompatDelegate.MODE_NIGHT_YES, value = StringResource(R.string.night_mode)),

    DAY(AppCompatDelegate.MODE_NIGHT_NO, value = StringResource(R.string.day_mode)),

    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, unknown names are
     * read as this value, which follows the system setting, and parsing does not fail.
     */
    @JsonEnumDefaultValue
    UNSPECIFIED(
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        value = StringResource(R.string.system_mode),
    )
}
