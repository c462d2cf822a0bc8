package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.annotation.Keep

/** The limit screen's argument: the symbol of the token whose spending is limited. */
@Keep
data class ApproveLimitData(val approveToken: String)
