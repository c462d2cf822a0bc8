package com.veltero.app.ui.fragment.general

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.ExtraValueData
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.fj5
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.mq6
import com.walletconnect.vj5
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

    /**
     * A null result falls back to mq6.f(this), so navigation is resolved from this fragment's own
     * callback.
     */
    override fun showFragment(actionId: Int, destinationId: Int?, data: Any?, result: fj5?) {
        // ExtraValueData entries become separate string arguments: strings as they are, anything
        // else through b.writeValueAsString. Other data goes under "DATA_VALUE"; null data leaves
        // the bundle empty.
        val args = Bundle().apply {
            data?.let {
                if (it is ExtraValueData) {
                    it.hashMap.forEach { (key, value) ->
                        putString(key, if (value is String) value else b.writeValueAsString(value))
                    }
                } else {
                    putString("DATA_VALUE", b.writeValueAsString(it))
                }
            }
        }

        // si la llamada fue desde el fragmento, se llevará el callback del origen
        val fragmentResult = result ?: mq6.f(this)

        // el destino solo se usa si ya está entre las entradas actuales de navegación
        val fixDestination = if (destinationId == null || fragmentResult.i.value.none {
                it.b.q == destinationId
            }
        ) null else destinationId
        val parentNav = fragmentResult.e()
        val parent = (parentNav?.i(actionId) != null)
        val local = (fragmentResult.f().n(actionId, true) != null)

        // parent is checked first, so an action known to both graphs takes the parent path, with
        // no options.
        when {
            parent -> {
                // accion principal de navegacion
                fragmentResult.j(actionId, args, null)
            }

            // fixDestination becomes -1 when it is null or not among the current entries.
            local -> {
                // si es un fragmento local, entonces se levanta del fragmento principal
                val opts = vj5(
                    true,
                    true,
                    fixDestination ?: -1,
                    false,
                    false,
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                fragmentResult.j(actionId, args, opts)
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
