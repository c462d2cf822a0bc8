/*
 * Builds a screen's view from a data-binding layout, binds its view model and any extra variables,
 * and turns the view model's events into navigation, activity changes, intents, touch locking,
 * error pop-ups, clipboard copies and web pages. onCreateView inflates and binds the view.
 * onViewCreated then hands the screen's arguments to the view model, adds it as a lifecycle
 * observer and subscribes to its event streams. provideViewModel is called again in onViewCreated
 * and onActivityLock, so the binding, the observers and the lock check share one view model only
 * if it returns the same instance.
 */
package com.walletconnect

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.veltero.app.ui.model.AbstractViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

abstract class BaseViewModelFragment : BaseModalFragment() {

    final override var modalViewDataBinding: ViewDataBinding? = null

    // Screens override either the property or the getter of the layout and the binding variables:
    // each form defaults to the other (the JVM names keep them apart).
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdProperty")
    open val layoutId: Int get() = getLayoutId()

    /**
     * A screen must override layoutId or getLayoutId, because the two defaults call each other
     * without end when onCreateView reads layoutId.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutIdFunction")
    open fun getLayoutId(): Int = layoutId

    /** The screen's view model; screens keep their own typed viewModel property beside it. */
    abstract fun provideViewModel(): AbstractViewModel

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("bindingVariablesProperty")
    open val bindingVariables: List<Pair<Int, Any>> get() = getBindingVariables()

    /**
     * This empty default means a screen that overrides neither form binds only the view model.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindingVariablesFunction")
    open fun getBindingVariables(): List<Pair<Int, Any>> = emptyList()

    final override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    /**
     * onViewCreated passes this to disableScreenShot.
     */
    open val isSecureFragment: Boolean
        get() = false

    val clipboardText: String
        get() {
            // The safe cast and the null-safe chain turn a missing clipboard, clip or text into
            // "", the same result as an empty clip.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val line = clipboard?.primaryClip?.getItemAt(0)
            return line?.text?.toString()?.takeIf { it.isNotEmpty() } ?: ""
        }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach is final, so every screen registers for back presses.
        addBackPressedDispatcher()
    }

    /**
     * Returns true when hiding the keyboard consumes the press. With the keyboard open, the first
     * back press only closes the keyboard.
     */
    override fun onBackPressed(): Boolean {
        if (activityContext.isKeyboardShow) {
            activityContext.hideKeyboard(null)
            return true
        }

        return false
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = layoutId
        val view = inflater.inflate(layout, container, false)
        // The layout must be a data-binding layout, or bind returns null and the !! throws.
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        // 22 is the binding variable id of the view model
        binding.setVariable(22, provideViewModel())
        // These are set after the view model, so a pair with id 22 replaces it.
        bindingVariables.forEach { (bindingVar, value) -> binding.setVariable(bindingVar, value) }
        // Lets the LiveData values bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disableScreenShot(isSecureFragment)
        val viewModel = provideViewModel()
        // the view model reads what the screen was opened with (stateInIo)
        viewModel.arguments.value = arguments
        lifecycle.addObserver(viewModel)
        observe(viewModel.webEvent) { webEvent -> openWebPage(webEvent) }

        observe(viewModel.previousFragment) { btnId -> goBack(btnId) }
        observe(viewModel.nextFragment, ::onNewNavigation)
        observe(viewModel.nextActivity, ::onNewActivity)
        observe(viewModel.nextIntent, ::onNewIntent)
        // The emitted value is ignored, and onActivityLock reads activityLock.value again.
        observe(viewModel.activityLock) { onActivityLock() }
        observe(viewModel.error, ::showErrorPopUp)
        observe(viewModel.copyEvent) {
            copyToClipboard(it)
        }
    }

    /** Opens the event's destination through showFragment, which a screen may handle itself. */
    open fun onNewNavigation(event: NavigationEvent) =
        showFragment(event.actionId, event.popUpResId, event.data, event.controllerId?.let { activityContext.hostNavController(it) })

    fun onNewActivity(event: ActivityChangeEvent) {
        changeActivity(event.activityClass, event.navigationId, event.startDestination, event.arguments, null)
        // The current activity is finished only after the new one has been started.
        if (event.finishCurrent) finishActivity()
    }

    fun onNewIntent(event: IntentEvent) {
        // An event with a null intent does nothing.
        event.intent?.let { changeActivity(it) }
    }

    /** The activity blocks touches while the view model is locked. */
    fun onActivityLock() {
        if (provideViewModel().activityLock.value) activityContext.lockActivity() else activityContext.unlockActivity()
    }

    override fun onDestroyView() {
        // Loading and any open pop-up are closed before the view is torn down.
        hideLoading()
        activityContext.closePopUp()
        super.onDestroyView()
    }
}
