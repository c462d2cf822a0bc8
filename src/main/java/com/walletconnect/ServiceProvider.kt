/*
 * Builds one dependency chosen by providerId. Ids 0 to 6 each take the Application and
 * CloudInterceptor from the two injected providers, call NetworkModule.client, and create one
 * Retrofit API interface on a base URL read from a system property or its default. Any other id
 * builds the SQLCipher-encrypted Room database from the Application and AppPreferences. module is
 * cast to NetworkModule or DatabaseModule to match the id, so a mismatched module makes get throw
 * ClassCastException. Nothing is cached here, so each get call repeats the whole build.
 */
package com.walletconnect

import android.app.Application
import androidx.room.Room
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.CloudInterceptor
import com.veltero.app.network.OauthApi
import com.veltero.app.network.PayApi
import com.veltero.app.network.PayrollApi
import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.TronApi
import com.veltero.app.room.MIGRATION_1_2
import com.veltero.app.room.MainDatabase
import com.veltero.wallet.R
import dagger.internal.Preconditions
import java.util.UUID
import javax.inject.Provider
import net.sqlcipher.database.SupportFactory

/**
 * contextProvider must yield an Application; secondaryProvider must yield a CloudInterceptor for
 * ids 0 to 6 and AppPreferences for every other id.
 */
class ServiceProvider(
    val module: Any,
    val contextProvider: Provider<*>,
    val secondaryProvider: Provider<*>,
    val providerId: Int
) : Provider<Any> {

    // Each id builds one provided dependency.
    override fun get(): Any {
        // Every id outside 0..6, such as 7 or -1, reaches the database branch.
        when (providerId) {
            0 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                // Context and interceptor are fetched from their providers on every call.
                val okHttpClient = NetworkModule.client(application, interceptor)

                // Ids 0, 2, 3 and 4 read the same property key, so setting it moves the CloudAPI,
                // PayApi, PayrollApi and Swap1InchApi base URLs together.
                val api = NetworkModule.retrofit(System.getProperty("veltero.url.api", "https://api.wallet.example"), okHttpClient).create(CloudAPI::class.java)
                // Dagger's check throws NullPointerException when create returns null, instead of
                // handing null to the injection site.
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            1 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                // The OAuth API has its own property key and default host, so it can point
                // elsewhere than the main API.
                val api = NetworkModule.retrofit(System.getProperty("veltero.url.oauth", "https://oauth.wallet.example/"), okHttpClient).create(OauthApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            2 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                val api = NetworkModule.retrofit(System.getProperty("veltero.url.api", "https://api.wallet.example/"), okHttpClient).create(PayApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            3 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                val api = NetworkModule.retrofit(System.getProperty("veltero.url.api", "https://api.wallet.example/"), okHttpClient).create(PayrollApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            4 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                val api = NetworkModule.retrofit(System.getProperty("veltero.url.api", "https://api.wallet.example/"), okHttpClient).create(Swap1InchApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            5 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                // The SunSwap API reads a separate property and defaults to a public host.
                val api = NetworkModule.retrofit(System.getProperty("veltero.url.sun", "https://openapi.sun.io/"), okHttpClient).create(SwapSunSwapApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            6 -> {
                val networkModule = module as NetworkModule

                val application = contextProvider.get() as Application
                val interceptor = secondaryProvider.get() as CloudInterceptor
                val okHttpClient = NetworkModule.client(application, interceptor)

                // The Tron API reads a separate property and defaults to the public TronGrid host.
                val api = NetworkModule.retrofit(System.getProperty("veltero.url.trongrid", "https://api.trongrid.io/"), okHttpClient).create(TronApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            else -> {
                val databaseModule = module as DatabaseModule

                val context = contextProvider.get() as Application
                val preferences = secondaryProvider.get() as AppPreferences
                // The database key is created once and kept in the preferences.
                var key = preferences.context.getString(R.string.preferences_database_key).let { prefKey ->
                    preferences.readString(prefKey)
                }
                // On first run the read gives null, so a random UUID becomes the key and is saved;
                // later calls read that same value back, which the database needs because a
                // different key cannot open an already encrypted file.
                if (key == null) {
                    key = UUID.randomUUID().toString()
                    // key was just assigned, so this let always runs and stores the new key under
                    // the same preferences entry it was read from.
                    key?.let { nonNullKey ->
                        preferences.context.getString(R.string.preferences_database_key).let { prefKey ->
                            preferences.writeString(prefKey, nonNullKey)
                        }
                    }
                }

                // The key's UTF-8 bytes are the SQLCipher passphrase; a UUID string has 36 ASCII
                // characters, giving 36 bytes.
                val supportFactory = SupportFactory(key.toByteArray(Charsets.UTF_8))

                // Room opens wallet.db through the encrypting helper factory, and MIGRATION_1_2
                // upgrades a file still at version 1.
                val db = Room
                    .databaseBuilder(
                        context.applicationContext,
                        MainDatabase::class.java,
                        "wallet.db"
                    )
                    .openHelperFactory(supportFactory)
                    .addMigrations(MIGRATION_1_2)
                    .build()
                Preconditions.checkNotNullFromProvides(db)
                return db
            }
        }
    }
}
