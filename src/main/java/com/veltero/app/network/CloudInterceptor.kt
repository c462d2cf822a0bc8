/*
 * Wraps each call on the client it is installed on. The request goes out unchanged, and a
 * transport failure clears the shared connectivity flag and becomes a NetworkCloudException. Any
 * response whose status is not exactly 200 becomes a NetworkException carrying a message pulled
 * from its body. The flag is set back to true as soon as any response arrives, before the status
 * check, so server errors still count as connected.
 */
package com.veltero.app.network

import com.veltero.app.exception.NetworkCloudException
import com.veltero.app.exception.NetworkException
import com.walletconnect.NetworkErrorManager
import com.walletconnect.log
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

class CloudInterceptor(private val networkErrorManager: NetworkErrorManager) : Interceptor {

    // Reads the error body and extracts a readable message from it, falling back to the raw text
    private fun prepareError(response: Response): String {
        var error: String

        val reader = InputStreamReader(response.body!!.source().inputStream())
        val bufferedReader = BufferedReader(reader)
        val stringBuilder = StringBuilder()
        var line: String?
        while (true) {
            // Lines are appended without their line breaks, so a multi-line body comes back as one
            // joined string.
            line = bufferedReader.readLine()
            if (line != null) {
                stringBuilder.append(line)
            }
            if (line == null) {
                break
            }
        }
        error = stringBuilder.toString()
        // If the text is not a JSON object, the raw body is kept. Otherwise the first of
        // description, message and error that is present wins; for example,
        // {"message":"a","error":"b"} yields a.
        runCatching {
            val jsonErrorObject = JSONObject(error)
            if (jsonErrorObject.has("description")) {
                error = jsonErrorObject.getString("description")
            } else if (jsonErrorObject.has("message")) {
                error = jsonErrorObject.getString("message")
            } else if (jsonErrorObject.has("error")) {
                error = jsonErrorObject.getString("error")
            }
        }
        return error
    }

    override fun intercept(chain: Chain): Response {
        // The cast throws ClassCastException for any chain that is not a RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request().newBuilder().build()

        val response = try {
            realChain.proceed(request)
        } catch (e: IOException) {
            // A cancelled call is not reported as a network failure
            if (e.message != "Canceled") {
                networkErrorManager.setConnected(false)
            }
            val url = request.url
            log("Connect error CloudInterceptor\n$url\n$e")
            throw NetworkCloudException(url.toString())
        }
        networkErrorManager.setConnected(true)

        // Other success codes such as 201 or 204 also take this path and throw.
        if (response.code != 200) throw NetworkException(prepareError(response))

        return response
    }
}
