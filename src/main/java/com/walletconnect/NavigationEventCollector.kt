package com.walletconnect

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector constructor(val activity:BaseActivity, val caseIndex: Int):
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // caseIndex fixes which event type this collector takes; a value of another type throws
        // ClassCastException.
        when (this.caseIndex) {
            0 -> {
                if (value as Boolean) activity.lockActivity() else activity.unlockActivity()
            }

            1 -> {
                value as ActivityChangeEvent

                activity.changeActivity(value.target, value.extras, value.options, value.flags, null)
                // Finishing comes after the change request, so the new activity is started before
                // this one closes.
                if (value.finishCurrent) activity.activityContext.finish()
            }
            else -> {
                val navigationEvent = value as NavigationEvent
                // Events without a controller or action id are dropped without navigating.
                val controllerID = navigationEvent.controllerId ?: return
                val actionID = navigationEvent.actionId ?: return

                val controller = activity.findNavController(controllerID)

                val bundle = Bundle()
                navigationEvent.data?.let{
                    // The data travels as a JSON string under "DATA_VALUE".
                    bundle.putString("DATA_VALUE",activity.objectMapper.writeValueAsString(it))
                }

                val currentNode = controller.currentNode

                val predestinationID = currentNode?.actionFor(actionID)?.targetId

                // Already at the target: hand the data to the visible fragment instead of navigating.
                if(controller.currentNode?.nodeId == actionID || predestinationID!=null && predestinationID == actionID){

                    val dialogFragment = activity.supportFragmentManager.fragments.lastOrNull()
                if(dialogFragment !=null && dialogFragment is NavHostFragment) {


                    // Only a host whose graph matches the controller's gets the data; otherwise
                    // nothing is delivered.
                    val fragmentManager = if(dialogFragment.i().navGraph != controller.navGraph) {
                        null
                    }else {
                        dialogFragment
                    }


                        val viewModelFragment = fragmentManager?.childFragmentManager?.fragments?.lastOrNull()

                    val destinationFragment = (viewModelFragment as? BaseViewModelFragment)?.viewModel?.arguments
                    destinationFragment?.value =  bundle
                }
                    // Returns even when no fragment took the data, so the current target is never
                    // navigated to again.
                    return
                }


                controller.navigateTo(actionID,bundle,NavigationOptions(false, false, -1, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right))
            }
        }
    }


}
