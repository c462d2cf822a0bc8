package com.veltero.app.ui.activity.base.interfaces

import com.walletconnect.m20

/**
 * Extended by most holder interfaces here to reach the activity context.
 */
interface ActivityHolder {
    fun getActivityContext(): m20
}
