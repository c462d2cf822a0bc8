package com.veltero.app.network.entity.payroll

import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST /payroll/v1/notification: where the company on networkName gets its notices.
 */
data class NotificationCompanyRequest(
    val networkName: String,
    val notificationEmail: String?,
    val notificationTelegram: String?,
) : BaseNetworkEntity()
