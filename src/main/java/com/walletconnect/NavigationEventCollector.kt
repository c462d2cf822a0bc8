/*
 * Handles flow values for an activity by caseIndex, which is fixed at construction. With 0, each
 * value is a Boolean that locks or unlocks the activity. With 1, each value is an
 * ActivityChangeEvent that switches activity and may finish the current one. Any other index
 * treats values as NavigationEvent: one with a null controller id is dropped. Otherwise its data
 * is written as JSON under DATA_VALUE and either handed to the visible fragment, when the
 * controller is already at the target, or passed to navigate.
 */
package com.walletconnect

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector constructor(val activity:BaseActivity, val caseIndex: Int):
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (this.caseIndex) {
            0 -> {
                // Each branch casts without a check, so a value of another type throws
                // ClassCastException instead of being skipped.
                if (value as Boolean) activity.lockActivity() else activity.unlockActivity()
            }

            1 -> {
                value as ActivityChangeEvent

                activity.changeActivity(value.activityClass, value.navigationId, value.startDestination, value.arguments, null)
                if (value.finishCurrent) activity.activityContext.finish()
            }
            else -> {
                val navigationEvent = value as NavigationEvent
                val controllerID = navigationEvent.controllerId ?: return
                val actionID = navigationEvent.actionId

                val controller = activity.hostNavController(controllerID)

                val bundle = Bundle()
                navigationEvent.data?.let{
                    bundle.putString("DATA_VALUE",activity.objectMapper.writeValueAsString(it))
                }

                val currentNode = controller.currentDestination

                // This is null when there is no current destination or the current node has no
                // action with this id.
                val predestinationID = currentNode?.getAction(actionID)?.destinationId

                // Already at the target: hand the data to the visible fragment instead of navigating.
                if(controller.currentDestination?.id == actionID || predestinationID!=null && predestinationID == currentNode?.id){

                    // Only the activity's last fragment is looked at, and only if it is a
                    // NavHostFragment whose graph equals the controller's. Otherwise the data is
                    // dropped and nothing navigates.
                    val dialogFragment = activity.supportFragmentManager.fragments.lastOrNull()
                if(dialogFragment !=null && dialogFragment is NavHostFragment) {


                    val fragmentManager = if(dialogFragment.navController.graph != controller.graph) {
                        null
                    }else {
                        dialogFragment
                    }


                        val viewModelFragment = fragmentManager?.childFragmentManager?.fragments?.lastOrNull()

                    val destinationFragment = (viewModelFragment as? BaseViewModelFragment)?.provideViewModel()?.arguments
                    // If any link in this chain is null, nothing is set and the method still
                    // returns without navigating.
                    destinationFragment?.value =  bundle
                }
                    return
                }


                // A null popUpResId is passed to slideNavOptions as -1.
                controller.navigate(actionID,bundle,slideNavOptions(navigationEvent.popUpResId ?: -1))
            }
        }
    }


}
