/*
 * Supplies the feature service items as a list, fetched by a suspending call.
 */
package com.veltero.app.ui.fragment.general.menu.services

interface FeatureServicesHolder {
    suspend fun getFeatureServices(): List<Any>
}
