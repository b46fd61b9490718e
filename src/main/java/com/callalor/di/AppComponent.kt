/*
 * Builds the app-wide graph: the builder takes the App instance, build() returns the component,
 * and inject with that App fills the App's members. The @Singleton scope lets the component hold
 * NetworkModule's singletons.
 */
package com.callalor.di

import com.callalor.app.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The app's graph: the network and LiveData modules, and an Android injector for the activity,
 * the fragments and the services. DaggerAppComponent is its hand-kept implementation.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, NetworkModule::class, ViewModelFieldsModule::class])
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): Builder

        fun build(): AppComponent
    }
}
