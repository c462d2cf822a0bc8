package com.veltero.app.ui.fragment.general

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.NavigationEvent
import com.walletconnect.hostNavController
import com.walletconnect.observeFragmentResult
import com.walletconnect.requireBaseActivity

class GeneralFragment : BaseViewModelFragment() {

    lateinit var viewModel: GeneralContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_general

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WebData sent under "general_browser_event" switches the selection to the browser item
        // and opens that page.
        observeFragmentResult("general_browser_event", WebData::class) {
            viewModel.setEventBrowser(it)
        }
    }

    /** The tabs' host, general_placeholder, is this screen's child; other hosts are the activity's. */
    override fun onNewNavigation(event: NavigationEvent) = showFragment(
        event.actionId, event.popUpResId, event.data,
        event.controllerId?.let { id ->
            (childFragmentManager.findFragmentById(id) as? NavHostFragment)?.navController
                ?: activityContext.hostNavController(id)
        }
    )

    /**
     * A null result falls back to this fragment's own controller, so navigation is resolved from
     * the host it sits in.
     */
    override fun showFragment(actionId: Int, destinationId: Int?, data: Any?, result: NavController?) {
        // ExtraValueData entries become separate string arguments: strings as they are, anything
        // else through objectMapper.writeValueAsString. Other data goes under "DATA_VALUE"; null data leaves
        // the bundle empty.
        val args = Bundle().apply {
            data?.let {
                if (it is ExtraValueData) {
                    it.hashMap.forEach { (key, value) ->
                        putString(key, if (value is String) value else objectMapper.writeValueAsString(value))
                    }
                } else {
                    putString("DATA_VALUE", objectMapper.writeValueAsString(it))
                }
            }
        }

        // si la llamada fue desde el fragmento, se llevará el callback del origen
        val fragmentResult = result ?: NavHostFragment.findNavController(this)

        // el destino solo se usa si ya está entre las entradas actuales de navegación
        val fixDestination = if (destinationId == null || fragmentResult.currentBackStack.value.none {
                it.destination.id == destinationId
            }
        ) null else destinationId
        val parentNav = fragmentResult.currentDestination
        val parent = (parentNav?.getAction(actionId) != null)
        val local = (fragmentResult.graph.findNode(actionId) != null)

        // parent is checked first, so an action known to both graphs takes the parent path, with
        // no options.
        when {
            parent -> {
                // accion principal de navegacion
                fragmentResult.navigate(actionId, args, null)
            }

            // fixDestination becomes -1 when it is null or not among the current entries.
            local -> {
                // si es un fragmento local, entonces se levanta del fragmento principal
                val opts = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(fixDestination ?: -1, false, false)
                    .setEnterAnim(R.anim.fade_in)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.fade_out)
                    .build()
                fragmentResult.navigate(actionId, args, opts)
            }

            else -> {
                // An action found in neither graph does not navigate; only the error pop-up is
                // shown.
                val popUp = requireBaseActivity()
                popUp.showPopUp(requireView(), getString(R.string.error_data), false)
            }
        }
    }

}
