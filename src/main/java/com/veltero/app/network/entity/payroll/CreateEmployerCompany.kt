/*
 * Carries an employer company's name and the name of its network.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class CreateEmployerCompany(
    val networkName: String,
    val name: String
) : BaseNetworkEntity()
