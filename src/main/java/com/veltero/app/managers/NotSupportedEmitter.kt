/*
 * Turns any error into a NotSupported emission and does not use the throwable itself.
 */
package com.veltero.app.managers

import kotlinx.coroutines.flow.FlowCollector

class NotSupportedEmitter {
    suspend operator fun invoke(
        flow: FlowCollector<EmployerCompany>,
        error: Throwable
    ) {
        flow.emit(EmployerCompany.NotSupported)
    }
}
