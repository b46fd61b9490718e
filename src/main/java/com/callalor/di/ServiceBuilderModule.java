/*
 * Two abstract module holders, one per service, each declare a subcomponent and put its Factory
 * into the class-keyed map of AndroidInjector.Factory, where dagger.android picks the injector for
 * a service by its class. The holders are never instantiated; Dagger reads only their annotations
 * and abstract @Binds methods.
 */
package com.callalor.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.callalor.bluetooth.CarConnectionBLEService;
import com.callalor.notifications.MessagingService;

/*
 * The Android-injector contributions of the services, one holder each, under the names the
 * hand-kept DaggerAppComponent uses: a subcomponent per injected class and its factory, bound into
 * the injector map by class.
 */

@Module(subcomponents = ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease.CarConnectionBLEServiceSubcomponent.class)
abstract class ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease {
  private ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease() {
  }

  /**
   * CarConnectionBLEService.class is the map key, so a lookup by that class gets this
   * subcomponent's Factory; binding a second factory under the same key in another module would be
   * a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CarConnectionBLEService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarConnectionBLEServiceSubcomponent.Factory factory);

  @Subcomponent
  public interface CarConnectionBLEServiceSubcomponent extends AndroidInjector<CarConnectionBLEService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarConnectionBLEService> {
    }
  }
}

/**
 * Same arrangement for MessagingService, keyed by its own class.
 */
@Module(subcomponents = ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease.MessagingServiceSubcomponent.class)
abstract class ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease {
  private ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Factory factory);

  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {
    }
  }
}
