package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep

/** The approved swap, handed on with the screen the approve screen returns to. */
@Keep
data class SwapConfirmExtra(val item: ApproveItem)
