package com.veltero.app.ui.fragment.general

import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Groups the view model contract for the general screen; GeneralFragment reaches its view model
 * only through these members.
 */
interface GeneralContract {

    /**
     * menu and salaryVisibility both depend on whether a wallet is cached, and salaryEnabled on
     * whether any balance network exists.
     */
    interface ViewModel : AbstractViewModel {

        // StateFlow <List<Int>> menu Flujo de estado que emite una lista de identificadores de menús.
        val menu: StateFlow<List<Int>>

        // StateFlow <Int> itemSelect Flow de estado que emite el identificador del elemento del menú seleccionado.
        val itemSelect: StateFlow<Int>

        // StateFlow <Boolean> salaryVisibility Flujo de estado que emite un valor booleano que indica si se debe mostrar o ocultar el salario.
        val salaryVisibility: StateFlow<Boolean>

        // Indicador StateFlow <Boolean> salaryEnabled que emite el estado actual del salario.
        val salaryEnabled: StateFlow<Boolean>

        // Devolución de llamada para cuando el usuario selecciona un elemento del menú.
        //
        // Parámetros:
        // - itemId: El ID del elemento del menú seleccionado.
        fun onSelectionChanged(itemId: Int)

        // Devolución de llamada para cuando el evento del navegador se establece con los datos web especificados.
        //
        // Parámetros:
        // - webData: Los datos web especificados.
        fun setEventBrowser(webData: WebData)
    }
}
