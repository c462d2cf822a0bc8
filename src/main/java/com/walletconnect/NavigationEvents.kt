package com.walletconnect

import android.app.Activity
import android.content.Intent
import kotlin.reflect.KClass

// Events that a view model emits and its screen turns into navigation (see BaseViewModel).

/** Open [actionId] (an action or destination), in the nav host [controllerId] when given. */
data class NavigationEvent(
    val actionId: Int,
    val data: Any?,
    val controllerId: Int?,
    val popUpResId: Int?,
)

/** Go back to [destinationId], or [popCount] steps (one when both are null). */
data class NavigationRequest(val destinationId: Int?, val popCount: Int?)

/** Start [activityClass], optionally with a navigation graph, its start and an argument. */
data class ActivityChangeEvent(
    val activityClass: KClass<out Activity>,
    val navigationId: Int?,
    val startDestination: Int?,
    val arguments: Any?,
    val finishCurrent: Boolean,
)

/** Start an intent. */
class IntentEvent {
    var intent: Intent? = null
}
