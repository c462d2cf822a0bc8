/*
 * Wraps the payroll endpoints of PayrollApi so each request runs inside oauthRepository.send,
 * whose lambda receives a value that is sent as a Bearer token. Most methods only build a request
 * object and forward it. Two methods add logic: getEmployerCompany turns a "not found" failure
 * into null, and updateCompanyIcon builds a multipart JPEG upload. No state is kept between calls.
 */
package com.veltero.app.network.repositories

import com.veltero.app.exception.NetworkException
import com.veltero.app.network.PayrollApi
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.AddEmployeeRequest
import com.veltero.app.network.entity.payroll.CreateEmployerCompany
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.entity.payroll.NotificationCompanyRequest
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PayrollRepository(
    val payrollApi: PayrollApi,
    private val oauthRepository: OauthRepository
) {

    suspend fun getEmployeeCompanies(): List<PayrollCompanyEntity> {
        return oauthRepository.send { payrollApi.getCompanies(mapOf("Authorization" to "Bearer $it")) }
    }

    /**
     * Returns null when no company exists, so callers can branch on absence rather than catch an
     * exception.
     */
    suspend fun getEmployerCompany(networkName: String): EmployerCompanyEntity? {
        return try {
            oauthRepository.send { payrollApi.getEmployerCompany(mapOf("Authorization" to "Bearer $it"), networkName) }
        } catch (e: NetworkException) {
            // there is no company, or there is some other error
            if (e.message.equals("company not found", ignoreCase = true) ||
                e.message.equals("Not found", ignoreCase = true)
            ) {
                null
            } else {
                throw e
            }
        }
    }

    suspend fun createEmployerCompany(networkName: String, companyName: String): EmployerCompanyEntity {
        val request = CreateEmployerCompany(networkName, companyName)
        return oauthRepository.send { payrollApi.createEmployerCompany(mapOf("Authorization" to "Bearer $it"), request) }
    }

    suspend fun getEmployerHistory(networkName: String): PayrollHistoryResponse {
        return oauthRepository.send { payrollApi.getEmployersActions(mapOf("Authorization" to "Bearer $it"), networkName) }
    }

    suspend fun addEmployee(networkName: String, employee: EmployeeEntity): EmployerCompanyEntity {
        // The request takes a list, so the single employee is wrapped in a one-element list.
        val request = AddEmployeeRequest(networkName, listOf(employee))
        return oauthRepository.send { payrollApi.addEmployee(mapOf("Authorization" to "Bearer $it"), request) }
    }

    suspend fun removeEmployee(request: RemoveEmployeeRequest): EmployerCompanyEntity {
        return oauthRepository.send { payrollApi.removeEmployee(mapOf("Authorization" to "Bearer $it"), request) }
    }

    suspend fun getEmployeeHistory(networkName: String): PayrollHistoryResponse {
        return oauthRepository.send { payrollApi.getWorkersActions(mapOf("Authorization" to "Bearer $it"), networkName) }
    }

    suspend fun setNotificationSettings(networkName: String, notificationEmail: String?, notificationTelegram: String?) {
        // Inside the with block, this is the NotificationCompanyRequest and it is the token. The
        // server's result is discarded.
        with(NotificationCompanyRequest(networkName, notificationEmail, notificationTelegram)) {
            oauthRepository.send { payrollApi.setNotificationSettings(mapOf("Authorization" to "Bearer $it"), this) }
        }
    }

    suspend fun updateCompanyIcon(boundary: String, network: BalanceNetworkEntity, imageData: ByteArray): EmployerCompanyEntity {
        return oauthRepository.send {
            // The body is built inside the send lambda, so it is created again each time the
            // lambda runs. The offset 0 and imageData.size send the whole array, labelled
            // image/jpeg.
            val requestFile = imageData.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, imageData.size)
            // The form field is "UploadedFile". The file name is the boundary plus ".jpeg", so
            // "abc" becomes "abc.jpeg".
            val body = MultipartBody.Part.createFormData("UploadedFile", "$boundary.jpeg", requestFile)
            // Unlike the other calls, updateIcon receives the bearer string directly, not a header
            // map. The salaryId goes as a plain text part.
            payrollApi.updateIcon("Bearer $it", network.salaryId.toString().toRequestBody(), body)
        }
    }
}
