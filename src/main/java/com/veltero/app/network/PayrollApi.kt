package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import com.walletconnect.cf3
import com.walletconnect.cn3
import com.walletconnect.d90
import com.walletconnect.f66
import com.walletconnect.g16
import com.walletconnect.g67
import com.walletconnect.vu6
import com.walletconnect.wf5
import com.walletconnect.yf5
import com.walletconnect.zm3

/**
 * Most calls take a full header map per call; only updateIcon takes a single Authorization value.
 */
@Keep
interface PayrollApi {
    @g16("/payroll/v1/company")
    suspend fun createEmployerCompany(
        @cn3 headers: Map<String, String>,
        @d90 createEmployerCompany: CreateEmployerCompany
    ): EmployerCompanyEntity

    /**
     * createEmployerCompany, addEmployee and removeEmployee share one path; only the body type
     * differs between them.
     */
    @g16("/payroll/v1/company")
    suspend fun addEmployee(
        @cn3 headers: Map<String, String>,
        @d90 addEmployeeRequest: AddEmployeeRequest
    ): EmployerCompanyEntity

    @g16("/payroll/v1/company/logo")
    @wf5
    suspend fun updateIcon(
        @zm3("Authorization") auth: String,
        @f66("networkName") networkName: g67,
        @f66 logo: yf5,
    ): EmployerCompanyEntity

    @g16("/payroll/v1/company")
    suspend fun removeEmployee(
        @cn3 headers: Map<String, String>,
        @d90 removeEmployeeRequest: RemoveEmployeeRequest
    ): EmployerCompanyEntity

    /**
     * The same path is read here, with networkName as a query value.
     */
    @cf3("/payroll/v1/company")
    suspend fun getEmployerCompany(
        @cn3 headers: Map<String, String>,
        @vu6("networkName") networkName: String
    ): EmployerCompanyEntity

    @cf3("/payroll/v1/employee/companies")
    suspend fun getCompanies(
        @cn3 headers: Map<String, String>
    ): List<PayrollCompanyEntity>

    /**
     * Returns Unit, so callers get nothing back from a completed call.
     */
    @g16("/payroll/v1/notification")
    suspend fun setNotificationSettings(
        @cn3 headers: Map<String, String>,
        @d90 notificationCompany: NotificationCompanyRequest
    )

    /**
     * Employer and employee histories share PayrollHistoryResponse and differ only in path.
     */
    @cf3("/payroll/v1/employer/actions")
    suspend fun getEmployersActions(
        @cn3 headers: Map<String, String>,
        @vu6("networkName") networkName: String
    ): PayrollHistoryResponse

    @cf3("/payroll/v1/employee/actions")
    suspend fun getWorkersActions(
        @cn3 headers: Map<String, String>,
        @vu6("networkName") networkName: String
    ): PayrollHistoryResponse

}
