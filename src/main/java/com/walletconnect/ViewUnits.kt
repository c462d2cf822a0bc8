package com.walletconnect

import android.content.res.Resources

/** This many dp in pixels of the display. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
