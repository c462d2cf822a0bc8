/*
 * Wraps one page of payroll history records with a continuation flag and offset.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

data class PayrollHistoryResponse(
    val data: List<PayrollHistoryEntity>,
    val hasMoreData: Boolean,
    val offset: String?
) : BaseNetworkEntity()
