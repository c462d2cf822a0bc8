package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import retrofit2.http.GET as cf3
import retrofit2.http.HeaderMap as cn3
import retrofit2.http.Body as d90
import retrofit2.http.Part as f66
import retrofit2.http.POST as g16
import okhttp3.RequestBody as g67
import retrofit2.http.Query as vu6
import retrofit2.http.Multipart as wf5
import okhttp3.MultipartBody.Part as yf5
import retrofit2.http.Header as zm3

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
