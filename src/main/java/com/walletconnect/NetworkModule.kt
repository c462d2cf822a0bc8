package com.walletconnect

import android.app.Application
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltero.app.network.CloudInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the HTTP client and the Retrofit instances of the REST APIs (ServiceProvider ids 0 to 6).
 * Entities are Kotlin classes annotated for Jackson; fields a server adds are skipped, and enum
 * values an entity does not know read as its @JsonEnumDefaultValue.
 */
class NetworkModule {
    companion object {
        private val objectMapper = ObjectMapper().registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)

        fun client(application: Application, interceptor: CloudInterceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor).build()

        fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()
    }
}
