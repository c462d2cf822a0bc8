package com.walletconnect

import com.veltero.app.network.repositories.PayrollRepository

/** The employee's payroll history comes through this repository (its pages: EmployeeHistoryLoader). */
class PayrollEmployeeRepository(val payrollRepository: PayrollRepository)
