/*
 * Joins the activity, fragment and extra-value holder interfaces and adds showFragment, which
 * takes a resource id, an optional pop-up resource id, an optional extra value and a NavController
 * defaulting to null.
 */
package com.veltero.app.ui.fragment.base.interfaces

import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ExtraValueHolder
import androidx.navigation.NavController

interface FragmentOperationsHolder : ActivityHolder, FragmentHolder, ExtraValueHolder,
    ActivityExtraHolder {
    /**
     * Show new fragment.
     */
    fun showFragment(
        resId: Int,
        popUpResId: Int?,
        extraValue: Any?,
        navController: NavController? = null
    )
}
