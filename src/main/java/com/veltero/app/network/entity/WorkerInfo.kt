/*
 * Holds one worker's payroll data, keyed by a non-null address; every other field may be null and
 * must be checked before use.
 */
package com.veltero.app.network.entity

import com.veltero.app.network.entity.payroll.SalaryType
import java.math.BigInteger

data class WorkerInfo(
    val address: String,
    val token: String?,
    val salary: BigInteger?,
    val period: SalaryType?,
    val startTime: Long?,
    val endTime: Long?,
    val pending: BigInteger?,
    val fines: BigInteger?,
)
