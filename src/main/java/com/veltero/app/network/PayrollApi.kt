/*
 * Declares the payroll endpoints for an employer company, its employees, notifications and action
 * history. Every call except the logo upload takes a header map whose entries are sent as separate
 * request headers, while the upload takes a single Authorization value. Create, add-employee and
 * remove-employee all post to the same company path and differ only in the body type they
 * serialize.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.http.Query
import retrofit2.http.Multipart
import okhttp3.MultipartBody
import retrofit2.http.Header

@Keep
interface PayrollApi {
    @POST("/payroll/v1/company")
    suspend fun createEmployerCompany(
        @HeaderMap headers: Map<String, String>,
        @Body createEmployerCompany: CreateEmployerCompany
    ): EmployerCompanyEntity

    @POST("/payroll/v1/company")
    suspend fun addEmployee(
        @HeaderMap headers: Map<String, String>,
        @Body addEmployeeRequest: AddEmployeeRequest
    ): EmployerCompanyEntity

    /**
     * Annotation order does not matter here. The call is sent as multipart/form-data, with
     * networkName as a named text part and logo as a pre-built part.
     */
    @POST("/payroll/v1/company/logo")
    @Multipart
    suspend fun updateIcon(
        @Header("Authorization") auth: String,
        @Part("networkName") networkName: RequestBody,
        @Part logo: MultipartBody.Part,
    ): EmployerCompanyEntity

    @POST("/payroll/v1/company")
    suspend fun removeEmployee(
        @HeaderMap headers: Map<String, String>,
        @Body removeEmployeeRequest: RemoveEmployeeRequest
    ): EmployerCompanyEntity

    @GET("/payroll/v1/company")
    suspend fun getEmployerCompany(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String
    ): EmployerCompanyEntity

    @GET("/payroll/v1/employee/companies")
    suspend fun getCompanies(
        @HeaderMap headers: Map<String, String>
    ): List<PayrollCompanyEntity>

    /**
     * There is no return type, so any response body is dropped once the call completes.
     */
    @POST("/payroll/v1/notification")
    suspend fun setNotificationSettings(
        @HeaderMap headers: Map<String, String>,
        @Body notificationCompany: NotificationCompanyRequest
    )

    /**
     * The employer and employee action calls share the response type and the networkName query,
     * and differ only in their path.
     */
    @GET("/payroll/v1/employer/actions")
    suspend fun getEmployersActions(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String
    ): PayrollHistoryResponse

    @GET("/payroll/v1/employee/actions")
    suspend fun getWorkersActions(
        @HeaderMap headers: Map<String, String>,
        @Query("networkName") networkName: String
    ): PayrollHistoryResponse

}
