package com.veltero.app.application

import android.app.Application
import com.walletconnect.ConfigModule
import com.walletconnect.DatabaseModule
import com.walletconnect.NetworkModule
import com.walletconnect.RoomModule
import com.walletconnect.SessionRepository
import com.walletconnect.VelteroAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The application: builds the app's component when the process starts and lets it inject the members below.
 * Activities, fragments and dialogs take their injectors from [androidInjector].
 */
class VelteroApplication : Application(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var walletConnectManager: SessionRepository

    override fun onCreate() {
        super.onCreate()
        val component = VelteroAppComponent(RoomModule(), NetworkModule(), DatabaseModule(), ConfigModule(), this)
        component.inject(this)
        // the activity tracker counts started activities (auto-lock), so it registers before the first one starts
        component.applicationHelperProvider.get()
        walletConnectManager.start()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
