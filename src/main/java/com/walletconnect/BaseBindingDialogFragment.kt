/*
 * A base dialog fragment that shows a data-binding layout, binds its subclass's variables and view
 * model, and turns the view model's streams into navigation and error pop-ups. The lifecycle sets
 * things up in order: onCreate picks the dialog style, onCreateDialog styles the window,
 * onCreateView inflates and binds, and onViewCreated gives the view model the arguments before
 * starting the observers. Extra data for a destination travels as a JSON string under the
 * "DATA_VALUE" argument key, written by setExtraValue and read back by getExtraValue.
 */
package com.walletconnect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlin.reflect.KClass

abstract class BaseBindingDialogFragment : BaseSheetFragment(), FragmentOperationsHolder {

    // Dialogs override either the property or the getter of the layout and the binding variables:
    // each form defaults to the other (the JVM names keep them apart).
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdProperty")
    open val layoutId: Int get() = getLayoutId()

    /**
     * A subclass must override this or layoutId, because each default only calls the other and
     * neither one stops.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutIdFunction")
    open fun getLayoutId(): Int = layoutId
    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors when reading
     * extras.
     */
    val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
    override val activityContext: BaseActivity2
        get() = requireBaseActivity()
    /**
     * Returns null when there are no arguments or no stored string; otherwise it parses the JSON
     * into the Java object type, so a primitive class such as Int maps to its boxed type.
     */
    @Throws(JsonProcessingException::class)
    override fun getExtraValue(valueType: KClass<*>): Any? =
        arguments?.getString("DATA_VALUE")?.let { objectMapper.readValue(it, valueType.javaObjectType) }
    @Throws(JsonProcessingException::class)
    override fun setExtraValue(value: Any?) {
        // Creates the bundle if there is none; a null value stores a null string, which makes
        // getExtraValue return null.
        arguments = (arguments ?: Bundle()).apply { putString("DATA_VALUE", value?.let { objectMapper.writeValueAsString(it) }) }
    }
    override fun getFragment(): Fragment = this
    override fun getNavGraph(): Int? = findNavController().graph.id
    override fun getStartDestination(): Int? = findNavController().graph.startDestinationId

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                requestFeature(Window.FEATURE_NO_TITLE)

                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.75f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect on the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Full_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            container,
            false
        )
        // Subclass variables are set first, so an entry that uses id 22 is overwritten by the view
        // model below.
        bindingVariables.onEach { (variableId, value) ->
            binding.setVariable(variableId, value)
        }
        // 22 is the binding variable id of the view model
        binding.setVariable(22, provideViewModel())
        // The fragment becomes the lifecycle owner, so observable values bound in the layout
        // refresh while the dialog is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the view model reads what the dialog was opened with (stateInIo)
        provideViewModel().arguments.value = arguments
        observe(provideViewModel().previousFragment) {
            findNavController().popBackStack()
        }
        // When the event has a controllerId, the activity's host nav controller with that id is
        // passed as options; otherwise options is null.
        observe(provideViewModel().nextFragment) { showFragment(it.actionId, it.popUpResId, it.data, it.controllerId?.let { id -> activityContext.hostNavController(id) }) }
        observe(provideViewModel().error) { showErrorPopUp(it) }
    }

    /**
     * True only when another entry sits below this dialog on the back stack.
     */
    override fun hasBackstack(): Boolean = findNavController().previousBackStackEntry != null

    override fun showFragment(
        destinationId: Int,
        navGraph: Int?,
        extra: Any?,
        options: NavController?,
    ) = openDestination(destinationId, navGraph, extra, options)

    /**
     * This follows the same property and getter pairing as layoutId, but the getter defaults to an
     * empty list, so overriding neither binds nothing extra.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("bindingVariablesProperty")
    open val bindingVariables: List<Pair<Int, Any?>>
        get() = getBindingVariables()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindingVariablesFunction")
    open fun getBindingVariables(): List<Pair<Int, Any?>> = listOf()

    /**
     * Called in both onCreateView and onViewCreated; the binding, the arguments and the observers
     * share state only if this returns one instance.
     */
    abstract fun provideViewModel(): AbstractViewModel
}
