/*
 * Lists provider method kinds; @Keep stops code shrinking from removing or renaming these
 * constants.
 */
package com.veltero.app.ui.fragment.web

import androidx.annotation.Keep

@Keep
enum class DAppMethod {
    SIGNTRANSACTION,
    SIGNPERSONALMESSAGE,
    SIGNMESSAGE,
    SIGNTYPEDMESSAGE,
    ECRECOVER,
    REQUESTACCOUNTS,
    WATCHASSET,
    ADDETHEREUMCHAIN,
    SWITCHETHEREUMCHAIN,
    UNKNOWN,
    ;

    companion object {}
}
