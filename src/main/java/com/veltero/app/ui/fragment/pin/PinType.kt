/*
 * Lists the pin screen's modes, each with title and description string resources. The create and
 * confirm modes come in welcome, import and change variants that share strings but stay distinct
 * values. PinViewModel.clickNumber groups them: INPUT and CONFIRM_CHANGE submit the code for
 * checking, the create modes store a pending hash, and the confirm modes compare against it.
 */
package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.walletconnect.StringResource

@Keep
enum class PinType(val title: StringResource, val description: StringResource?) {
    /**
     * This is the only mode in which PinViewModel offers biometric login.
     */
    INPUT(StringResource(R.string.welcome_back), StringResource(R.string.confirm_log_in_pin_description)),
    CREATE_FROM_WELCOME(StringResource(R.string.create_pin), StringResource(R.string.create_pin_description)),
    CREATE_FROM_IMPORT(StringResource(R.string.create_pin), StringResource(R.string.create_pin_description)),
    CONFIRM_FROM_WELCOME(StringResource(R.string.confirm_pin), StringResource(R.string.confirm_pin_description)),
    CONFIRM_FROM_IMPORT(StringResource(R.string.confirm_pin), StringResource(R.string.confirm_pin_description)),
    /**
     * Checks the current PIN before a change, so clickNumber handles it together with INPUT rather
     * than with the confirm group.
     */
    CONFIRM_CHANGE(StringResource(R.string.input_pin), StringResource(R.string.confirm_access_pin_description)),
    CREATE_FROM_CHANGE(StringResource(R.string.create_pin), StringResource(R.string.create_pin_description)),
    CONFIRM_FROM_CHANGE(StringResource(R.string.confirm_pin), StringResource(R.string.confirm_pin_description))
}
