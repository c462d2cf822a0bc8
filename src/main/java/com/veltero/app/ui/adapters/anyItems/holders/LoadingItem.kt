package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

/** The loading row at the end of a list that is still loading. */
@Keep
object LoadingItem
