/*
 * Declares the navigation channels a view model emits into and the view collects: going back,
 * moving to another fragment, changing activity by class or by Intent, and opening web pages. Each
 * call bundles its arguments into a single event object on the matching flow.
 */
package com.veltero.app.ui.model.interfaces

import android.app.Activity
import android.content.Intent
import com.veltero.app.ui.fragment.web.pager.WebData
import com.walletconnect.IntentEvent
import com.walletconnect.NavigationEvent
import com.walletconnect.NavigationRequest
import com.walletconnect.ActivityChangeEvent
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface ModelOperationHolder : ViewModelHolder {

    val previousFragment: MutableSharedFlow<NavigationRequest>

    val nextFragment: MutableSharedFlow<NavigationEvent>

    val nextActivity: MutableSharedFlow<ActivityChangeEvent>

    val nextIntent: MutableSharedFlow<IntentEvent>

    /**
     * Exposed read-only here, unlike the other four channels; BaseViewModel overrides it with a
     * mutable flow.
     */
    val webEvent: SharedFlow<WebData>

    fun previousFragment(destinationId: Int?, count: Int?)

    /**
     * Only actionId is required; WelcomeViewModel.clickImport relies on all three null defaults.
     */
    fun nextFragment(
        actionId: Int,
        arguments: Any? = null,
        placeholder: Int? = null,
        popUpResId: Int? = null,
    )

    fun <T : Activity> nextActivity(
        activityClass: KClass<T>,
        navigationId: Int? = null,
        startDestination: Int? = null,
        arguments: Any? = null,
        isFinishCurrent: Boolean = false,
    )

    fun nextActivity(intent: Intent)
}
