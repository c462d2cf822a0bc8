package com.veltero.app.ui.model.interfaces

import android.app.Activity
import android.content.Intent
import com.veltero.app.ui.fragment.web.pager.WebData
import com.walletconnect.g74
import com.walletconnect.t43
import com.walletconnect.wn6
import com.walletconnect.xb
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each navigation call below wraps its parameters into one event and emits it on the matching
 * flow.
 */
interface ModelOperationHolder : ViewModelHolder {

    val previousFragment: MutableSharedFlow<wn6>

    val nextFragment: MutableSharedFlow<t43>

    val nextActivity: MutableSharedFlow<xb>

    val nextIntent: MutableSharedFlow<g74>

    val webEvent: SharedFlow<WebData>

    fun previousFragment(destinationId: Int?, count: Int?)

    /**
     * Only actionId is required. arguments, placeholder and popUpResId default to null.
     */
    fun nextFragment(
        actionId: Int,
        arguments: Any? = null,
        placeholder: Int? = null,
        popUpResId: Int? = null,
    )

    /**
     * navigationId, startDestination and arguments default to null, and isFinishCurrent defaults
     * to false.
     */
    fun <T : Activity> nextActivity(
        activityClass: KClass<T>,
        navigationId: Int? = null,
        startDestination: Int? = null,
        arguments: Any? = null,
        isFinishCurrent: Boolean = false,
    )

    /**
     * A raw intent goes out on nextIntent, not on nextActivity.
     */
    fun nextActivity(intent: Intent)
}
