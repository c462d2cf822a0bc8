package com.walletconnect

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.veltero.app.ui.model.AbstractViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

abstract class BaseViewModelFragment : BaseModalFragment() {

    final override var modalViewDataBinding: ViewDataBinding? = null

    abstract val layoutId: Int

    abstract val viewModel: AbstractViewModel
    open val bindingVariables: List<Pair<Int, Any>> get() = emptyList()

    final override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    override val isSecureFragment: Boolean
        get() = false

    val clipboardText: String
        get() {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val line = clipboard?.primaryClip?.getItemAt(0)
            // Gives an empty string when there is no clipboard service, no primary clip, or no
            // text in the first item.
            return line?.text?.toString()?.takeIf { it.isNotEmpty() } ?: ""
        }

    /**
     * Final so every subclass registers the back-press dispatcher once attached.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        addBackPressedDispatcher()
    }

    /**
     * While the keyboard is shown, back only hides it and consumes the press.
     */
    override fun onBackPressed(): Boolean {
        if (activityContext.isKeyboardShow()) {
            activityContext.hideKeyboard(null)
            return true
        }

        return false
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = layoutId
        // Not attached to the container, because the fragment manager adds the returned view.
        val view = inflater.inflate(layout, container, false)
        val binding: ViewDataBinding = DataBindingHelper.mapper.b(view, layout)
        // 22 is the binding variable id of the view model
        binding.setVariable(22, viewModel)
        // Applied after the view model, so an entry using the same id replaces it.
        bindingVariables.forEach { (bindingVar, value) -> binding.setVariable(bindingVar, value) }
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disableScreenShot(isSecureFragment)
        lifecycle.addObserver(viewModel)
        observe(viewModel.webEvent) { webEvent -> handleWebEvent(webEvent) }

        observe(viewModel.previousFragment) { btnId -> onClickNavigation(btnId) }
        observe(viewModel.nextFragment, ::onNewNavigation)
        observe(viewModel.nextActivity, ::onNewActivity)
        observe(viewModel.nextIntent, ::onNewIntent)
        observe(viewModel.activityLock) { onActivityLock() }
        observe(viewModel.error, ::handleError)
        observe(viewModel.copyEvent) {
            requireContext().copyTextToClipboard(text = it)
        }
    }

    /**
     * Loading and popups are dismissed before the view is torn down.
     */
    override fun onDestroyView() {
        hideLoading()
        activityContext.closePopUp()
        super.onDestroyView()
    }
}
