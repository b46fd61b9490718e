/*
 * Registers one injector factory per screen class in dagger.android's class-keyed map. Injecting
 * an instance finds the factory under that instance's class, builds a fresh subcomponent with the
 * instance bound in it, and fills its @Inject members. The holders share no state and need no
 * order: each adds one entry, and a class with no entry cannot be injected through the map. The
 * nested names used in @Module, @Binds and @ClassKey have to agree for Dagger to accept a holder.
 */
package com.callalor.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.callalor.ui.home.booking.BookingContainerFragment;
import com.callalor.ui.home.car_selection.CarDetailFragment;
import com.callalor.ui.home.car_selection.CarFragment;
import com.callalor.ui.home.booking.payment.ChangeCardFragment;
import com.callalor.ui.home.date_selection.DateFragment;
import com.callalor.ui.home.HomeFragment;
import com.callalor.ui.home.recommendation.LateDepartureConfirmFragment;
import com.callalor.ui.MainActivity;
import com.callalor.ui.home.booking.options_selection.MyCallalorOptionsSelectionFragment;
import com.callalor.ui.home.booking.options_selection.OptionsSelectionFragment;
import com.callalor.ui.home.recommendation.OtherStationsConfirmFragment;
import com.callalor.ui.home.booking.payment.PaymentFragment;
import com.callalor.ui.home.booking.recap.RecapFragment;
import com.callalor.ui.home.recommendation.RecommendationCarsFragment;
import com.callalor.ui.home.recommendation.RecommendationStationFragment;
import com.callalor.ui.home.booking.options_selection.RimProtectionFragment;
import com.callalor.ui.home.SearchResultFragment;
import com.callalor.ui.home.station_selection.StationFragment;
import com.callalor.ui.home.recommendation.StationLateDepartureRecommendFragment;
import com.callalor.ui.home.station_selection.StationMapFragment;

/*
 * The Android-injector contributions of the activity and fragments, one holder each, under the names the
 * hand-kept DaggerAppComponent uses: a subcomponent per injected class and its factory, bound into
 * the injector map by class.
 */

@Module(subcomponents = ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease.BookingContainerFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease {
  /**
   * The holder is read only for its annotations; the private constructor and the abstract class
   * mean it is never instantiated.
   */
  private ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(BookingContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingContainerFragmentSubcomponent.Factory factory);

  /**
   * This subcomponent declares no modules, so its bindings come from the enclosing graph plus the
   * fragment itself. Being unscoped, it keeps no instance of its own to share between two
   * injections.
   */
  @Subcomponent
  public interface BookingContainerFragmentSubcomponent extends AndroidInjector<BookingContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingContainerFragment> {
    }
  }
}

/**
 * Keys CarDetailFragment by its exact class. The map value is a Factory<?>, and the dispatcher
 * pairs it with the instance only through that key, so the key and the subcomponent type must name
 * the same fragment.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease.CarDetailFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(CarDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarDetailFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CarDetailFragmentSubcomponent extends AndroidInjector<CarDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarDetailFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease.CarFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(CarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CarFragmentSubcomponent extends AndroidInjector<CarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarFragment> {
    }
  }
}

/**
 * ChangeCardFragment's entry. Without this holder in the graph the fragment has no factory, so its
 * injection throws rather than leaving its fields null.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease.ChangeCardFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeCardFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChangeCardFragmentSubcomponent extends AndroidInjector<ChangeCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeCardFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease.DateFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface DateFragmentSubcomponent extends AndroidInjector<DateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateFragment> {
    }
  }
}

/**
 * HomeFragment's fields filled through this entry must not be private, since Dagger's members
 * injection assigns them from outside the class.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease.HomeFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}

/**
 * Each injection of a LateDepartureConfirmFragment goes through Factory.create anew, so two
 * instances of it get two subcomponents and no unscoped object in common.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease.LateDepartureConfirmFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LateDepartureConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LateDepartureConfirmFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface LateDepartureConfirmFragmentSubcomponent extends AndroidInjector<LateDepartureConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LateDepartureConfirmFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease.MainActivitySubcomponent.class)
abstract class ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}

/**
 * Registers MyCallalorOptionsSelectionFragment apart from OptionsSelectionFragment: each class
 * gets its own key and subcomponent, and neither entry serves the other.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.MyCallalorOptionsSelectionFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyCallalorOptionsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCallalorOptionsSelectionFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MyCallalorOptionsSelectionFragmentSubcomponent extends AndroidInjector<MyCallalorOptionsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCallalorOptionsSelectionFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.OptionsSelectionFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(OptionsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptionsSelectionFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface OptionsSelectionFragmentSubcomponent extends AndroidInjector<OptionsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptionsSelectionFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease.OtherStationsConfirmFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(OtherStationsConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherStationsConfirmFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface OtherStationsConfirmFragmentSubcomponent extends AndroidInjector<OtherStationsConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherStationsConfirmFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease.PaymentFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
  }
}

/**
 * RecapFragment's Factory is a plain extension of AndroidInjector.Factory. Dagger implements its
 * create, so the interface needs no methods of its own.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease.RecapFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecapFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RecapFragmentSubcomponent extends AndroidInjector<RecapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecapFragment> {
    }
  }
}

/**
 * Entry for RecommendationCarsFragment. The Factory<?> wildcard lets one map hold factories for
 * unrelated screen types, while the key tells which instance type each factory takes.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease.RecommendationCarsFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendationCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationCarsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RecommendationCarsFragmentSubcomponent extends AndroidInjector<RecommendationCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationCarsFragment> {
    }
  }
}

/**
 * A lookup of RecommendationStationFragment yields a Provider of this Factory, so the Factory is
 * fetched at injection time, not when the map is built.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease.RecommendationStationFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendationStationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationStationFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RecommendationStationFragmentSubcomponent extends AndroidInjector<RecommendationStationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationStationFragment> {
    }
  }
}

@Module(subcomponents = ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease.RimProtectionFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RimProtectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RimProtectionFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RimProtectionFragmentSubcomponent extends AndroidInjector<RimProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RimProtectionFragment> {
    }
  }
}

/**
 * SearchResultFragment's subcomponent has no modules, so anything the fragment needs beyond itself
 * must be bound in the parent graph, or Dagger reports a missing binding.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease.SearchResultFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {
    }
  }
}

/**
 * StationFragment's entry. Its method shares the name bindAndroidInjectorFactory with every other
 * holder, which is allowed because each sits in its own class.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease.StationFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(StationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface StationFragmentSubcomponent extends AndroidInjector<StationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationFragment> {
    }
  }
}

/**
 * StationLateDepartureRecommendFragment is a separate key from LateDepartureConfirmFragment, so
 * the two screens get separate subcomponents and share only what the parent graph provides.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease.StationLateDepartureRecommendFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(StationLateDepartureRecommendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationLateDepartureRecommendFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface StationLateDepartureRecommendFragmentSubcomponent extends AndroidInjector<StationLateDepartureRecommendFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationLateDepartureRecommendFragment> {
    }
  }
}

/**
 * StationMapFragment's subcomponent is built for the one inject call it serves. The map holds its
 * Factory, not a built subcomponent, so each injection starts from a new one.
 */
@Module(subcomponents = ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease.StationMapFragmentSubcomponent.class)
abstract class ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease {
  private ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(StationMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationMapFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface StationMapFragmentSubcomponent extends AndroidInjector<StationMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationMapFragment> {
    }
  }
}
