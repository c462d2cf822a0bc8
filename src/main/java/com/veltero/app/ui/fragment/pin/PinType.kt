package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.walletconnect.l78

/**
 * Titles per screen variant. CREATE and CONFIRM pairs share text; only the view model's handling
 * of the sixth digit differs.
 */
@Keep
enum class PinType(val title: l78, val description: l78?) {
    INPUT(l78(R.string.welcome_back), l78(R.string.confirm_log_in_pin_description)),
    CREATE_FROM_WELCOME(l78(R.string.create_pin), l78(R.string.create_pin_description)),
    CREATE_FROM_IMPORT(l78(R.string.create_pin), l78(R.string.create_pin_description)),
    CONFIRM_FROM_WELCOME(l78(R.string.confirm_pin), l78(R.string.confirm_pin_description)),
    CONFIRM_FROM_IMPORT(l78(R.string.confirm_pin), l78(R.string.confirm_pin_description)),
    /**
     * Checked like INPUT: the current PIN is verified before a new one is created.
     */
    CONFIRM_CHANGE(l78(R.string.input_pin), l78(R.string.confirm_access_pin_description)),
    CREATE_FROM_CHANGE(l78(R.string.create_pin), l78(R.string.create_pin_description)),
    CONFIRM_FROM_CHANGE(l78(R.string.confirm_pin), l78(R.string.confirm_pin_description))
}
