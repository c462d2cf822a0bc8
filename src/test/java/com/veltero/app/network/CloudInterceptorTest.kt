/*
 * Builds CloudAPI the way the component does (ServiceProvider id 0) and drives it into two failure
 * paths to check what the interceptor turns them into. An error status from a reachable server
 * becomes a NetworkException with the body's message and marks the shared NetworkErrorManager
 * connected. A refused connection becomes a NetworkCloudException carrying the request URL and
 * marks it disconnected.
 */
package com.veltero.app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import com.veltero.app.exception.NetworkCloudException
import com.veltero.app.exception.NetworkException
import com.walletconnect.ConstantSupplier
import com.walletconnect.NetworkErrorManager
import com.walletconnect.NetworkModule
import com.walletconnect.ServiceProvider
import java.net.ServerSocket
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The interceptor's error paths on CloudAPI as the component builds it (ServiceProvider id 0), against the stand-in back end. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CloudInterceptorTest {
    /**
     * The interceptor factory's provider and the assertions share this one manager, so the state
     * the tests read is the state the interceptor wrote.
     */
    private val networkErrorManager = NetworkErrorManager()

    private fun cloudApi(): CloudAPI = ServiceProvider(
        NetworkModule(), ConstantSupplier(ApplicationProvider.getApplicationContext<Application>()),
        CloudInterceptor_Factory.create(Provider { networkErrorManager }), 0,
    ).get() as CloudAPI

    @Test
    fun errorStatusBecomesNetworkExceptionWithTheBodysMessage() {
        val api = cloudApi()
        // Starting from disconnected means a later true reading can only come from the
        // interceptor.
        networkErrorManager.setConnected(false)
        val error = assertThrows(NetworkException::class.java) {
            runBlocking { api.getAddressByWalletId("@nobody-has-this-name") }
        }
        assertEquals("username not found", error.message)
        // the server was reached: the network banner goes away
        assertTrue(networkErrorManager.networkConnect.value.first)
    }

    @Test
    fun unreachableServerBecomesNetworkCloudExceptionAndRaisesTheBanner() {
        // Binding port 0 gets a free port from the system, and closing it at once leaves a port
        // where nothing listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        val standIn = System.setProperty("veltero.url.api", "http://127.0.0.1:$closedPort")
        // The property is put back even if building throws; the built API keeps the closed-port
        // base URL it read.
        val api = try { cloudApi() } finally { System.setProperty("veltero.url.api", standIn) }
        val error = assertThrows(NetworkCloudException::class.java) { runBlocking { api.getVersion() } }
        // The URL is the closed-port base plus the version path that getVersion requests.
        assertEquals("http://127.0.0.1:$closedPort/wallet/update/android", error.url)
        assertFalse(networkErrorManager.networkConnect.value.first)
    }
}
