/*
 * Supplies the DaggerAppComponent graph as the injector and, in onCreate, initialises the SDKs
 * once per process. Zendesk core is set up first because Support and Talk are both built from
 * Zendesk.INSTANCE; swapping those lines would hand them a core that is not yet initialised.
 */
package com.callalor.app

import com.callalor.R
import com.callalor.di.DaggerAppComponent
import com.callalor.di.NetworkModule
import com.downloader.PRDownloader
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import timber.log.Timber
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.talk.android.Talk

/**
 * The application: its injector is the app's Dagger graph; it sets up the logger, the downloader
 * and Zendesk (help center, requests and the support call) on the backend's address.
 */
class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        PRDownloader.initialize(this)
        Zendesk.INSTANCE.init(this, NetworkModule.apiBaseUrl(), getString(R.string.zendesk_app_id), getString(R.string.zendesk_client_id))
        Support.INSTANCE.init(Zendesk.INSTANCE)
        talk = Talk.create(Zendesk.INSTANCE)
    }

    companion object {
        /**
         * Null until onCreate runs, so readers such as LineStatusChecker must allow for that.
         */
        var talk: Talk? = null
    }
}
