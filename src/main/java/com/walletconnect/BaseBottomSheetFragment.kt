package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
    override val objectMapper: ObjectMapper = ObjectMapper().apply {
        // Adds the Kotlin module so Kotlin classes can be read and written by this mapper.
        registerKotlinModule()
    }

    override val activityContext: BaseActivity2
        get() = activityContext()

    override val fragment: Fragment
        get() = this

    override val navGraph: Int?
        get() = resolveNavGraph()

    override val startDestination: Int?
        get() = resolveStartDestination()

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
    override fun <T : Any> getExtraValue(valueType: KClass<T>): T? = readExtraValue(valueType)

    /**
     * Returns true only when the nav controller has a previous back stack entry.
     */
    override fun hasBackstack(): Boolean =
        TextBindingAdapter.findNavController(this).previousBackStackEntry != null

    /**
     * Создание диалога
     *
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            with(this as ca0) {
                if (g == null) {
                    f()
                }
                // The bottom sheet gets the full display height as its peek height.
                g?.H(this@BaseBottomSheetFragment.peekHeight)
            }
        }

    /**
     * При подключении
     *
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members exist before later lifecycle
        // steps.
        inject()
        super.onAttach(context)
    }

    /**
     * Создание view через data binding
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val layoutId = getLayoutId()
        // The view is not attached to the container here. The fragment attaches the returned root
        // itself.
        val view = inflater.inflate(layoutId, container, false)
        val binding = mapper.b(view, layoutId)
        // Extra variables are applied before the view model, so none of them can replace variable
        // 22.
        getExtraBindings().withIndex().forEach {
            binding.setVariable(it.value.first, it.value.second)
        }
        // 22 — идентификатор переменной viewModel в разметке
        binding.setVariable(22, getViewModel())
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
        // These observers are registered each time a view is created.
        observe(getViewModel().webEvent) { openWebView(it) }
        observe(getViewModel().previousFragment) { moveToPreviousFragment(it) }
        observe(getViewModel().nextFragment) { moveToNextFragment(it) }
        observe(getViewModel().copyEvent) { copyToClipboard(it) }
        observe(getViewModel().error) { showAlerts(it) }
    }

    /**
     * Получение модели
     *
     */
    abstract fun getViewModel(): AbstractViewModel

    /**
     * Получение ид лейаута
     *
     */
    abstract fun getLayoutId(): Int

    @Throws(JsonProcessingException::class)
    override fun setExtraValue(value: Any?) {
        writeExtraValue(value)
    }

    /**
     * Отправка результата
     *
     */
    fun sendResult(data: Any?, keyDefault: String) {
        // A key passed in the arguments under EXTRA_KEY_VALUE overrides keyDefault.
        val keyOfResult = arguments?.getString("EXTRA_KEY_VALUE") ?: keyDefault
        postResult(keyOfResult, data)
        i()
    }

    /**
     * Запуск экрана
     *
     */
    override fun showFragment(destinationId: Int, graphId: Int?, value: Any?, options: NavigationOptions?) {
        navigateToFragment(destinationId, graphId, value, options)
    }

    /**
     * Список дополнительных привязок
     *
     */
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
