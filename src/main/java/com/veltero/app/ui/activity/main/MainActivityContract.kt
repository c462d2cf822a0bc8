/*
 * Declares the view model MainActivity binds and observes: the update check and its flow,
 * order-message actions and state, and network state as a connected flag paired with a Long.
 */
package com.veltero.app.ui.activity.main

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.VersionUpdate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MainActivityContract {

    interface ViewModel: AbstractViewModel {
        val update: SharedFlow<VersionUpdate?>
        fun checkUpdate()
        fun clickOrder()
        fun clickCloseOrderMessage()
        fun setOrder(order: TransactionDaoEntity)
        val orderMessage: StateFlow<OrderMessageEntity?>
        val networkConnect: StateFlow<Pair<Boolean, Long>>
    }

}
