package com.veltero.app.application

import android.app.Application
import com.veltero.wallet.R
import com.walletconnect.WalletDelegateForwarder
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.SessionRepository
import com.walletconnect.VelteroAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber

/**
 * The application: builds the app's component when the process starts and lets it inject the members below.
 * Activities, fragments and dialogs take their injectors from [androidInjector].
 */
class VelteroApplication : Application(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var walletConnectManager: SessionRepository

    override fun onCreate() {
        super.onCreate()
        VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), this).inject(this)
        startWalletConnect()
    }

    /**
     * WalletConnect v2: the core client on the relay (setting veltero.url.wc.relay, else the public relay) under the
     * app's project id, then the wallet client, whose callbacks WalletDelegateForwarder hands to walletConnectManager.
     */
    private fun startWalletConnect() {
        val relay = System.getProperty("veltero.url.wc.relay", "wss://relay.walletconnect.com")
        val metaData = Core.Model.AppMetaData(
            name = getString(R.string.app_name), description = getString(R.string.app_name),
            url = "https://wallet.example", icons = listOf(), redirect = null
        )
        CoreClient.initialize(metaData, "$relay?projectId=$WALLET_CONNECT_PROJECT_ID", ConnectionType.AUTOMATIC, this,
            onError = { Timber.e(it.throwable) })
        Web3Wallet.initialize(Wallet.Params.Init(CoreClient),
            onSuccess = { Web3Wallet.setWalletDelegate(WalletDelegateForwarder(walletConnectManager)) },
            onError = { Timber.e(it.throwable) })
    }

    private companion object {
        const val WALLET_CONNECT_PROJECT_ID = "YOUR_WALLETCONNECT_PROJECT_ID"
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
