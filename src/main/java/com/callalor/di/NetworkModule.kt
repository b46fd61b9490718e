/*
 * Supplies the graph's shared services. The context feeds SharedManager, the BLE and review
 * managers, and the HTTP client. The client and the date-aware Gson feed Retrofit, which creates
 * ApiInterface, so a first request for ApiInterface builds that whole chain in dependency order.
 */
package com.callalor.di

import android.app.Application
import android.content.Context
import com.callalor.ble.CbBleManager
import com.callalor.repository.models.facebook.FacebookConnectionHolder
import com.callalor.repository.retrofit.ApiInterface
import com.callalor.utils.network.OkHttpClientUtils
import com.callalor.utils.preferences.SharedManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application-wide objects: context, preferences, the REST client and the managers the main
 * screen uses. Everything but the Facebook holder is one instance per component.
 */
@Module
class NetworkModule {

    /** The application (the component's App) as the context every singleton keeps. */
    @Provides
    @Singleton
    @ApplicationContext
    fun provideContext(app: Application): Context = app

    @Provides
    @Singleton
    fun provideSharedManager(@ApplicationContext context: Context): SharedManager = SharedManager(context)

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context, sharedManager: SharedManager): OkHttpClient =
        OkHttpClientUtils.getOkHttpClient(context, sharedManager)

    /** The server writes its dates as "yyyy-MM-dd HH:mm:ss"; the models read them as Date. */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * The client, the Gson converter and the RxJava2 adapter are fixed here for every ApiInterface
     * call. The base URL is read once, when this singleton is first built, so changing the
     * property later has no effect on it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)

    /**
     * CbBleManager receives the application context, not a screen's, so holding it in a singleton
     * keeps no screen alive.
     */
    @Provides
    @Singleton
    fun provideCbBleManager(@ApplicationContext context: Context): CbBleManager = CbBleManager(context)

    @Provides
    @Singleton
    fun provideReviewManagerFactory(@ApplicationContext context: Context): ReviewManager = ReviewManagerFactory.create(context)

    /** A new holder for each screen: it keeps that screen's sign-in callbacks. */
    @Provides
    fun provideFacebookConnectionHolder(): FacebookConnectionHolder = FacebookConnectionHolder()

    /**
     * apiBaseUrl reads the property on every call and appends a slash only when one is missing: a
     * value ending in "/v2" comes back ending in "/v2/". Retrofit needs this, because it rejects a
     * base URL whose path does not end in "/".
     */
    companion object {
        /** The setting that points the app at its backend; this machine's port 8080 unless set. */
        const val API_URL_PROPERTY = "callalor.api.url"

        /** The backend's base URL, from [API_URL_PROPERTY], always ending in "/". */
        @JvmStatic
        fun apiBaseUrl(): String =
            System.getProperty(API_URL_PROPERTY, "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
    }
}
