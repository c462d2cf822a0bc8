/*
 * Supplies the enabled service items as a list, fetched by a suspending call.
 */
package com.veltero.app.ui.fragment.general.menu.services

interface EnabledServicesHolder {
    suspend fun getEnabledServices(): List<Any>
}
