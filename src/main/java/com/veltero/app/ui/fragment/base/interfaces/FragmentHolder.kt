package com.veltero.app.ui.fragment.base.interfaces

import androidx.fragment.app.Fragment
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.walletconnect.BaseActivity2

interface FragmentHolder : ActivityHolder {
    val fragment: Fragment

    /**
     * Narrows ActivityHolder's activityContext to BaseActivity2.
     */
    override val activityContext: BaseActivity2

    fun hasBackstack(): Boolean
}
