package com.veltero.app

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.network.CloudInterceptor_Factory
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.wallet
import com.veltero.app.room.entities.WalletDaoEntity
import com.walletconnect.BaseActivity2
import com.walletconnect.ConstantSupplier
import com.walletconnect.NetworkErrorManager
import com.walletconnect.NetworkModule
import com.walletconnect.ServiceProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Waits, running what is due on the main thread, until [done] holds; fails after [timeoutMillis] naming [what]. */
fun awaitMain(what: String = "the app", timeoutMillis: Long = 30_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        ProgramStart.idle()
        Thread.sleep(20)
    }
}

/** The app's Retrofit API number [id] as NetworkModule builds it (0 cloud, 1 OAuth, 2 Pay, 4 swap, 5/6 TRON). */
@Suppress("UNCHECKED_CAST")
fun <T> api(id: Int): T = ServiceProvider(NetworkModule(), ConstantSupplier(ApplicationProvider.getApplicationContext<Application>()),
    CloudInterceptor_Factory.create { NetworkErrorManager() }, id).get() as T

/** Collects [flow] on the main thread, as a screen does, into a list. */
@OptIn(DelicateCoroutinesApi::class)
fun <T> collected(flow: Flow<T>) = mutableListOf<T>().also { list ->
    GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { flow.collect { list.add(it) } }
}

/** Stores the phrase's wallet [index] as the app stores an imported one and makes it the current wallet; its address. */
suspend fun ProgramProtocols.storeCurrentWallet(type: ProtocolType, index: Int): String = wallet(type, index).address.also { address ->
    cache().setCurrentWallet(database().accountDao.getAccount(database().walletDao.insert(WalletDaoEntity(null, address, 1, "Main", "W"))))
}

/** The navigation destination the activity shows. */
fun Activity.destination() = (this as BaseActivity2).navController.currentDestination?.id
