package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlin.reflect.KClass

/**
 * Базовый класс для экранов с bottom-sheet
 *
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogBase(), FragmentOperationsHolder {

    /**
     * Конвертация данных для работы с JSON
     *
     */
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        // Adds the Kotlin module so Kotlin classes can be read and written by this mapper.
        registerKotlinModule()
    }

    override val activityContext: BaseActivity2
        get() = requireBaseActivity()

    override val fragment: Fragment
        get() = this

    override val navGraph: Int?
        get() = findNavController().graph.id

    override val startDestination: Int?
        get() = findNavController().graph.startDestinationId

    /**
     * Значение для поведения bottom-sheet, вычисляется один раз
     *
     */
    val peekHeight: Int by lazy {
        // This is the full display height in pixels. Its first read needs an attached activity,
        // otherwise requireActivity throws.
        requireActivity().resources.displayMetrics.heightPixels
    }

    @Throws(JsonProcessingException::class)
    override fun getExtraValue(valueType: KClass<*>): Any? =
        arguments?.getString("DATA_VALUE")?.let { objectMapper.readValue(it, valueType.javaObjectType) }

    /**
     * Returns true only when the nav controller has a previous back stack entry.
     */
    override fun hasBackstack(): Boolean =
        findNavController().previousBackStackEntry != null

    /**
     * Создание диалога
     *
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            with(this as BottomSheetDialog) {
                // The bottom sheet gets the full display height as its peek height.
                behavior.peekHeight = this@BaseBottomSheetFragment.peekHeight
            }
        }

    /**
     * При подключении
     *
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members exist before later lifecycle
        // steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Создание view через data binding
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val layoutId = layoutId
        // The view is not attached to the container here. The fragment attaches the returned root
        // itself.
        val view = inflater.inflate(layoutId, container, false)
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        // Extra variables are applied before the view model, so none of them can replace variable
        // 22.
        extraBindings.withIndex().forEach {
            binding.setVariable(it.value.first, it.value.second)
        }
        // 22 — идентификатор переменной viewModel в разметке
        binding.setVariable(22, provideViewModel())
        // Without a lifecycle owner, the binding would not follow updates to the model's
        // observable values.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Подписка на события модели
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model reads what the sheet was opened with (stateInIo). These observers are
        // registered each time a view is created.
        provideViewModel().arguments.value = arguments
        observe(provideViewModel().webEvent) { openWebPage(it) }
        observe(provideViewModel().previousFragment) { goBack(it) }
        observe(provideViewModel().nextFragment) { showFragment(it.actionId, it.popUpResId, it.data, it.controllerId?.let { id -> activityContext.hostNavController(id) }) }
        observe(provideViewModel().copyEvent) { copyToClipboard(it) }
        observe(provideViewModel().error) { showErrorPopUp(it) }
    }

    /**
     * Получение модели
     *
     */
    abstract fun provideViewModel(): AbstractViewModel

    /**
     * Получение ид лейаута
     *
     */
    // Sheets override either the property or the getter of the layout and the extra bindings:
    // each form defaults to the other (the JVM names keep them apart).
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdProperty")
    open val layoutId: Int get() = getLayoutId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutIdFunction")
    open fun getLayoutId(): Int = layoutId

    @Throws(JsonProcessingException::class)
    override fun setExtraValue(value: Any?) {
        if (arguments == null) arguments = Bundle()
        arguments?.putString("DATA_VALUE", value?.let { objectMapper.writeValueAsString(it) })
    }

    /**
     * Отправка результата
     *
     */
    fun sendResult(data: Any?, keyDefault: String) {
        // A key passed in the arguments under EXTRA_KEY_VALUE overrides keyDefault.
        val keyOfResult = arguments?.getString("EXTRA_KEY_VALUE") ?: keyDefault
        // Dismissed first: the caller may open the next sheet on the answer, which the sheet's later pop would close too.
        dismiss()
        postResult(keyOfResult, data)
    }

    /**
     * Запуск экрана
     *
     */
    override fun showFragment(destinationId: Int, graphId: Int?, value: Any?, options: NavController?) {
        openDestination(destinationId, graphId, value, options)
    }

    /**
     * Список дополнительных привязок
     *
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("extraBindingsProperty")
    open val extraBindings: List<Pair<Int, Any>> get() = getExtraBindings()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("extraBindingsFunction")
    open fun getExtraBindings(): List<Pair<Int, Any>> = listOf()

    /**
     * Полноразмерная высота bottom-sheet
     *
     */
    open fun isFullHeight(): Boolean = false

    companion object {
        const val DEFAULT_STATE = 0
    }
}
