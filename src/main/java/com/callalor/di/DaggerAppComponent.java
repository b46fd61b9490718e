/*
 * Builds the app's object graph once from an App, a NetworkModule and a ViewModelFieldsModule,
 * then fills the fields of the App, MainActivity, twenty fragments and two services whenever each
 * asks to be injected. initialize wires cached providers in dependency order: Context,
 * SharedManager, HTTP client and Gson, Retrofit, the API, twenty-three MutableLiveData holders,
 * then the view-model map and factory. Injecting the App gives it a DispatchingAndroidInjector
 * whose class-keyed map sends each later request to a small per-class factory and subcomponent.
 * Because the LiveData providers are cached per component, every BaseViewModel and
 * CarConnectionBLEService share the very same LiveData objects.
 */
package com.callalor.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.callalor.app.App;
import com.callalor.base.BaseActivity_MembersInjector;
import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.base.BaseViewModel;
import com.callalor.base.BaseViewModel_Factory;
import com.callalor.base.BaseViewModel_MembersInjector;
import com.callalor.ble.CbBleManager;
import com.callalor.bluetooth.CarConnectionBLEService;
import com.callalor.bluetooth.CarConnectionBLEService_MembersInjector;
import com.callalor.bluetooth.events.OttoBluetoothConnection;
import com.callalor.notifications.MessagingService;
import com.callalor.notifications.MessagingService_MembersInjector;
import com.callalor.repository.models.bluetooth.SendStartRentalValues;
import com.callalor.repository.models.classes.BookingInformation;
import com.callalor.repository.models.models.Response;
import com.callalor.repository.models.models.booking.BookingGetCar;
import com.callalor.repository.models.models.booking.BookingHistory;
import com.callalor.repository.models.models.booking.ExtensionResp;
import com.callalor.repository.models.models.booking.caution.CautionResponse;
import com.callalor.repository.models.models.booking.credit_cards.UserCardsPreAuthResponse;
import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse;
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse;
import com.callalor.repository.models.models.booking.payment.ValidateBookingResponse;
import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse;
import com.callalor.repository.models.models.searches.SearchResponse;
import com.callalor.repository.models.models.user.Cities;
import com.callalor.repository.models.models.user.InvoicesResponse;
import com.callalor.repository.models.models.user.SearchPreferencesResponse;
import com.callalor.repository.models.models.user.Transaction;
import com.callalor.repository.retrofit.ApiInterface;
import com.callalor.ui.MainActivity;
import com.callalor.ui.MainActivity_MembersInjector;
import com.callalor.ui.home.HomeFragment;
import com.callalor.ui.home.HomeFragment_MembersInjector;
import com.callalor.ui.home.SearchResultFragment;
import com.callalor.ui.home.SearchResultFragment_MembersInjector;
import com.callalor.ui.home.booking.BookingContainerFragment;
import com.callalor.ui.home.booking.BookingContainerFragment_MembersInjector;
import com.callalor.ui.home.booking.options_selection.MyCallalorOptionsSelectionFragment;
import com.callalor.ui.home.booking.options_selection.MyCallalorOptionsSelectionFragment_MembersInjector;
import com.callalor.ui.home.booking.options_selection.OptionsSelectionFragment;
import com.callalor.ui.home.booking.options_selection.OptionsSelectionFragment_MembersInjector;
import com.callalor.ui.home.booking.options_selection.RimProtectionFragment;
import com.callalor.ui.home.booking.options_selection.RimProtectionFragment_MembersInjector;
import com.callalor.ui.home.booking.payment.ChangeCardFragment;
import com.callalor.ui.home.booking.payment.ChangeCardFragment_MembersInjector;
import com.callalor.ui.home.booking.payment.PaymentFragment;
import com.callalor.ui.home.booking.payment.PaymentFragment_MembersInjector;
import com.callalor.ui.home.booking.recap.RecapFragment;
import com.callalor.ui.home.booking.recap.RecapFragment_MembersInjector;
import com.callalor.ui.home.car_selection.CarDetailFragment;
import com.callalor.ui.home.car_selection.CarDetailFragment_MembersInjector;
import com.callalor.ui.home.car_selection.CarFragment;
import com.callalor.ui.home.car_selection.CarFragment_MembersInjector;
import com.callalor.ui.home.date_selection.DateFragment;
import com.callalor.ui.home.date_selection.DateFragment_MembersInjector;
import com.callalor.ui.home.recommendation.LateDepartureConfirmFragment;
import com.callalor.ui.home.recommendation.LateDepartureConfirmFragment_MembersInjector;
import com.callalor.ui.home.recommendation.OtherStationsConfirmFragment;
import com.callalor.ui.home.recommendation.OtherStationsConfirmFragment_MembersInjector;
import com.callalor.ui.home.recommendation.RecommendationCarsFragment;
import com.callalor.ui.home.recommendation.RecommendationCarsFragment_MembersInjector;
import com.callalor.ui.home.recommendation.RecommendationStationFragment;
import com.callalor.ui.home.recommendation.RecommendationStationFragment_MembersInjector;
import com.callalor.ui.home.recommendation.StationLateDepartureRecommendFragment;
import com.callalor.ui.home.recommendation.StationLateDepartureRecommendFragment_MembersInjector;
import com.callalor.ui.home.station_selection.StationFragment;
import com.callalor.ui.home.station_selection.StationFragment_MembersInjector;
import com.callalor.ui.home.station_selection.StationMapFragment;
import com.callalor.ui.home.station_selection.StationMapFragment_MembersInjector;
import com.callalor.utils.preferences.SharedManager;
import com.callalor.viewmodels.BookingTempVM;
import com.callalor.viewmodels.BookingTempVM_Factory;
import com.callalor.viewmodels.BookingVM;
import com.callalor.viewmodels.BookingVM_Factory;
import com.callalor.viewmodels.SearchVM;
import com.callalor.viewmodels.SearchVM_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts throughout pass providers across generic signatures without type
 * checks, which is why unchecked and rawtypes warnings are suppressed on the class; a provider
 * passed to the wrong slot this way compiles and fails, or misassigns, only at run time. The
 * constructor is private, so the only way to get an instance is builder() followed by
 * application() and build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the App passed to the builder; every Context-dependent provider reaches it through
  // provideContextProvider, so this is the root of the whole network chain.
  private Provider<App> applicationProvider;

  // Unlike most providers here, this one is not wrapped in DoubleCheck, so each get() yields a new
  // BaseViewModel; it is reachable only through the view-model map, where BaseViewModel.class is
  // its key.
  private Provider<BaseViewModel> baseViewModelProvider;

  // Each subcomponent factory provider, one per injectable activity, fragment or service class, is
  // an anonymous Provider created in initialize whose get() returns a fresh stateless factory;
  // these fields are read only when the injector map is assembled.
  private Provider<ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease.BookingContainerFragmentSubcomponent.Factory>
      bookingContainerFragmentSubcomponentFactoryProvider;

  // The two service factory providers are typed by ServiceBuilderModule nested types rather than
  // ActivityBuilderModule ones, yet they are registered in the same injector map as the activity
  // and fragments.
  private Provider<ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease.CarConnectionBLEServiceSubcomponent.Factory>
      carConnectionBLEServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease.CarDetailFragmentSubcomponent.Factory>
      carDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease.CarFragmentSubcomponent.Factory>
      carFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease.ChangeCardFragmentSubcomponent.Factory>
      changeCardFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease.DateFragmentSubcomponent.Factory>
      dateFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease.LateDepartureConfirmFragmentSubcomponent.Factory>
      lateDepartureConfirmFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Maps each of four view-model classes to the provider that creates it; ViewModelFactory
  // receives this map and is its only consumer in this class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.MyCallalorOptionsSelectionFragmentSubcomponent.Factory>
      myCallalorOptionsSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.OptionsSelectionFragmentSubcomponent.Factory>
      optionsSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease.OtherStationsConfirmFragmentSubcomponent.Factory>
      otherStationsConfirmFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease.PaymentFragmentSubcomponent.Factory>
      paymentFragmentSubcomponentFactoryProvider;

  // Cached API object built from Retrofit; it is the first of the twenty-seven values every
  // BaseViewModel receives.
  private Provider<ApiInterface> provideApiServiceProvider;

  // This and provideBookingHistoryPassedLiveDataProvider have the same type but come from separate
  // module factories, so they hold two distinct objects; the type alone cannot tell them apart,
  // and swapping them compiles without complaint.
  private Provider<MutableLiveData<List<BookingHistory>>> provideBookingHistoryLiveDataProvider;

  private Provider<MutableLiveData<List<BookingHistory>>> provideBookingHistoryPassedLiveDataProvider;

  private Provider<MutableLiveData<BookingGetCar>> provideCarDetailsLiveDataProvider;

  private Provider<MutableLiveData<List<CautionResponse>>> provideCautionListLiveProvider;

  // Cached BLE manager built from the Context; in this class it is handed to MainActivity only.
  private Provider<CbBleManager> provideCbBleManagerProvider;

  private Provider<MutableLiveData<List<Cities>>> provideCitiesLiveDataProvider;

  private Provider<MutableLiveData<SendStartRentalValues>> provideCloudboxxDataLiveProvider;

  // Cached Context derived from the App; SharedManager, the HTTP client, the BLE manager and the
  // review manager are all built from it.
  private Provider<Context> provideContextProvider;

  private Provider<MutableLiveData<DrivemodeResponse>> provideDrivemodeDataLiveDataProvider;

  private Provider<MutableLiveData<ExtensionResp>> provideExtensionLiveDataProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MutableLiveData<List<InvoicesResponse>>> provideInvoicesLiveDataProvider;

  // Holder of MutableLiveData<Object>, injected into BaseViewModel as anyLive, so any value can be
  // posted and readers must cast.
  private Provider<MutableLiveData<Object>> provideMutableLiveDataProvider;

  // The Boolean holder injected as internetNetworkLive; the String holder further down becomes
  // langLive and the Response holder becomes data.
  private Provider<MutableLiveData<Boolean>> provideNetworkMutableLiveDataProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MutableLiveData<OttoBluetoothConnection>> provideOttoConnectionMutableLiveDataProvider;

  private Provider<MutableLiveData<Response>> provideResponseMutableLiveDataProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ReviewManager> provideReviewManagerFactoryProvider;

  private Provider<MutableLiveData<List<SearchResponse>>> provideSearchLiveDataProvider;

  private Provider<MutableLiveData<SearchPreferencesResponse>> provideSearchPreferencesDataProvider;

  // The BookingInformation holder injected as bookingLive; being cached, every BaseViewModel reads
  // and writes one shared value.
  private Provider<MutableLiveData<BookingInformation>> provideSharedLiveDataProvider;

  private Provider<SharedManager> provideSharedManagerProvider;

  private Provider<MutableLiveData<String>> provideStringMutableLiveDataProvider;

  private Provider<MutableLiveData<List<Transaction>>> provideTransactionsLiveDataProvider;

  // Same type as provideUserCardsLiveDataProvider but a separate cached object;
  // injectBaseViewModel sends this one to cardListLive and the other to cardsLive, and only those
  // pairings keep the two apart.
  private Provider<MutableLiveData<UserCardsResponse>> provideUserCardListLiveDataProvider;

  private Provider<MutableLiveData<UserCardsResponse>> provideUserCardsLiveDataProvider;

  private Provider<MutableLiveData<UserCardsPreAuthResponse>> provideUserCardsPreAuthLiveDataProvider;

  private Provider<MutableLiveData<ValidateBookingResponse>> provideValidateBookingLiveDataProvider;

  private Provider<MutableLiveData<ValidatePaymentResponse>> provideValidatePaymentLiveDataProvider;

  private Provider<ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease.RecapFragmentSubcomponent.Factory>
      recapFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease.RecommendationCarsFragmentSubcomponent.Factory>
      recommendationCarsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease.RecommendationStationFragmentSubcomponent.Factory>
      recommendationStationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease.RimProtectionFragmentSubcomponent.Factory>
      rimProtectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease.SearchResultFragmentSubcomponent.Factory>
      searchResultFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease.StationFragmentSubcomponent.Factory>
      stationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease.StationLateDepartureRecommendFragmentSubcomponent.Factory>
      stationLateDepartureRecommendFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease.StationMapFragmentSubcomponent.Factory>
      stationMapFragmentSubcomponentFactoryProvider;

  // Cached, so all twenty fragments are handed one ViewModelFactory and, through it, one
  // view-model map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Kept because each activity and fragment injector calls the connection-holder module method
  // directly at injection time instead of going through a provider built in initialize.
  private final NetworkModule networkModule;

  // Called only by Builder.build(); every provider field is assigned inside initialize before the
  // constructor returns, so no injection can run against unset fields.
  private DaggerAppComponent(
      NetworkModule networkModuleParam,
      ViewModelFieldsModule viewModelFieldsModuleParam,
      App applicationParam) {
    // initialize uses its parameter rather than this field; the field is read later, inside the
    // subcomponent injectors.
    this.networkModule = networkModuleParam;
    initialize(networkModuleParam, viewModelFieldsModuleParam, applicationParam);
  }

  // Callers set the App with application() and then call build(); build() throws if the App was
  // never set.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in an order where each provider is created after the providers it
  // is given, because factories capture those references at creation time and a field still null
  // at that moment would be captured as null. The subcomponent factory providers come first since
  // they capture nothing but this component.
  @SuppressWarnings("unchecked")
  private void initialize(
      final NetworkModule networkModuleParam,
      final ViewModelFieldsModule viewModelFieldsModuleParam,
      final App applicationParam) {
    // get() builds a new MainActivitySubcomponentFactory on every call; the factory keeps no
    // state, so recreating it each time has no effect on results. The same pattern repeats for
    // every fragment and service below.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease
        .MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease
      .MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease
        .HomeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease
      .HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    this.stationFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease
        .StationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease
      .StationFragmentSubcomponent.Factory get() {
        return new StationFragmentSubcomponentFactory();
      }
    };
    this.stationMapFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease
        .StationMapFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease
      .StationMapFragmentSubcomponent.Factory get() {
        return new StationMapFragmentSubcomponentFactory();
      }
    };
    this.carFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease
        .CarFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease
      .CarFragmentSubcomponent.Factory get() {
        return new CarFragmentSubcomponentFactory();
      }
    };
    this.carDetailFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease
        .CarDetailFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease
      .CarDetailFragmentSubcomponent.Factory get() {
        return new CarDetailFragmentSubcomponentFactory();
      }
    };
    this.dateFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease
        .DateFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease
      .DateFragmentSubcomponent.Factory get() {
        return new DateFragmentSubcomponentFactory();
      }
    };
    this.searchResultFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease
        .SearchResultFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease
      .SearchResultFragmentSubcomponent.Factory get() {
        return new SearchResultFragmentSubcomponentFactory();
      }
    };
    // BookingContainerFragment and the booking screens after it each get their own factory
    // provider even though their injection steps are identical, because the injector map needs one
    // entry per exact class.
    this.bookingContainerFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease
        .BookingContainerFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease
      .BookingContainerFragmentSubcomponent.Factory get() {
        return new BookingContainerFragmentSubcomponentFactory();
      }
    };
    this.optionsSelectionFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease
        .OptionsSelectionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease
      .OptionsSelectionFragmentSubcomponent.Factory get() {
        return new OptionsSelectionFragmentSubcomponentFactory();
      }
    };
    this.changeCardFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease
        .ChangeCardFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease
      .ChangeCardFragmentSubcomponent.Factory get() {
        return new ChangeCardFragmentSubcomponentFactory();
      }
    };
    this.paymentFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease
        .PaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease
      .PaymentFragmentSubcomponent.Factory get() {
        return new PaymentFragmentSubcomponentFactory();
      }
    };
    this.recapFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease
        .RecapFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease
      .RecapFragmentSubcomponent.Factory get() {
        return new RecapFragmentSubcomponentFactory();
      }
    };
    this.recommendationStationFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease
        .RecommendationStationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease
      .RecommendationStationFragmentSubcomponent.Factory get() {
        return new RecommendationStationFragmentSubcomponentFactory();
      }
    };
    this.recommendationCarsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease
        .RecommendationCarsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease
      .RecommendationCarsFragmentSubcomponent.Factory get() {
        return new RecommendationCarsFragmentSubcomponentFactory();
      }
    };
    this.lateDepartureConfirmFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease
        .LateDepartureConfirmFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease
      .LateDepartureConfirmFragmentSubcomponent.Factory get() {
        return new LateDepartureConfirmFragmentSubcomponentFactory();
      }
    };
    this.otherStationsConfirmFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease
        .OtherStationsConfirmFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease
      .OtherStationsConfirmFragmentSubcomponent.Factory get() {
        return new OtherStationsConfirmFragmentSubcomponentFactory();
      }
    };
    this.stationLateDepartureRecommendFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease
        .StationLateDepartureRecommendFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease
      .StationLateDepartureRecommendFragmentSubcomponent.Factory get() {
        return new StationLateDepartureRecommendFragmentSubcomponentFactory();
      }
    };
    // Same pattern for MyCallalorOptionsSelectionFragment; its name is kept as declared in
    // ActivityBuilderModule.
    this.myCallalorOptionsSelectionFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease
        .MyCallalorOptionsSelectionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease
      .MyCallalorOptionsSelectionFragmentSubcomponent.Factory get() {
        return new MyCallalorOptionsSelectionFragmentSubcomponentFactory();
      }
    };
    this.rimProtectionFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease
        .RimProtectionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease
      .RimProtectionFragmentSubcomponent.Factory get() {
        return new RimProtectionFragmentSubcomponentFactory();
      }
    };
    // The two service factories follow the fragment pattern and end up in the same injector map,
    // so services are routed by the same kind of DispatchingAndroidInjector as the activity.
    this.carConnectionBLEServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease
        .CarConnectionBLEServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease
      .CarConnectionBLEServiceSubcomponent.Factory get() {
        return new CarConnectionBLEServiceSubcomponentFactory();
      }
    };
    this.messagingServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease
        .MessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease
      .MessagingServiceSubcomponent.Factory get() {
        return new MessagingServiceSubcomponentFactory();
      }
    };
    // InstanceFactory returns the same App on every get() and rejects null when created, although
    // Builder has already refused a null App by this point.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes get() compute once, with locking for concurrent first calls, and return
    // that result afterwards, so the whole component shares one Context.
    this.provideContextProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideContextFactory.create(
                networkModuleParam, (Provider) applicationProvider));
    // Created after provideContextProvider because it is given that provider; the single
    // SharedManager is later shared by the HTTP client, MainActivity, every BaseViewModel and
    // CarConnectionBLEService.
    this.provideSharedManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSharedManagerFactory.create(
                networkModuleParam, (Provider) provideContextProvider));
    // Takes both the Context and SharedManager providers, so both assignments above must come
    // first.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                (Provider) provideContextProvider,
                (Provider) provideSharedManagerProvider));
    // Gson needs nothing from the graph; one cached instance serves both Retrofit and every
    // BaseViewModel.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Combines the cached HTTP client and Gson, so it sits third in the chain Context,
    // SharedManager and HTTP client, Gson, Retrofit, then the API below.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModuleParam,
                (Provider) provideOkHttpClientProvider,
                (Provider) provideGsonProvider));
    // Last link of the network chain; like the others it is built on the first get(), not here, so
    // a failure inside a module method surfaces at the first injection that needs it.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                networkModuleParam, (Provider) provideRetrofitProvider));
    // From here ViewModelFieldsModule supplies twenty-three cached MutableLiveData holders. None
    // of them takes another provider, so their order among themselves does not matter; they only
    // have to exist before baseViewModelProvider and the service injectors read them.
    this.provideMutableLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideMutableLiveDataFactory.create(viewModelFieldsModuleParam));
    // This SendStartRentalValues holder, and the OttoBluetoothConnection holder further down, are
    // also injected into CarConnectionBLEService, so the service and every BaseViewModel hold
    // references to the same two objects.
    this.provideCloudboxxDataLiveProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory.create(
                viewModelFieldsModuleParam));
    this.provideNetworkMutableLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideStringMutableLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideStringMutableLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideResponseMutableLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideSharedLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideSharedLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideCarDetailsLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideValidateBookingLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideValidatePaymentLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory.create(
                viewModelFieldsModuleParam));
    // First of two List<BookingHistory> holders; it becomes bookHistoryLive while the next one
    // becomes bookHistoryPassedLive.
    this.provideBookingHistoryLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideBookingHistoryPassedLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideDrivemodeDataLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideExtensionLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideExtensionLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideInvoicesLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideInvoicesLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideTransactionsLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideTransactionsLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideCitiesLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideCitiesLiveDataFactory.create(viewModelFieldsModuleParam));
    this.provideSearchLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideSearchLiveDataFactory.create(viewModelFieldsModuleParam));
    this.provideCautionListLiveProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideCautionListLiveFactory.create(
                viewModelFieldsModuleParam));
    this.provideSearchPreferencesDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideSearchPreferencesDataFactory.create(
                viewModelFieldsModuleParam));
    // First of two UserCardsResponse holders; see the field comment above for how they are kept
    // apart.
    this.provideUserCardsLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideUserCardsLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideUserCardListLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideUserCardListLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideUserCardsPreAuthLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory.create(
                viewModelFieldsModuleParam));
    this.provideOttoConnectionMutableLiveDataProvider =
        DoubleCheck.provider(
            ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory.create(
                viewModelFieldsModuleParam));
    // Back to NetworkModule after the LiveData block; only the Context is needed, and that
    // provider already exists.
    this.provideCbBleManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCbBleManagerFactory.create(
                networkModuleParam, (Provider) provideContextProvider));
    // Cached Play Core ReviewManager built from the Context; MainActivity is its only recipient in
    // this class.
    this.provideReviewManagerFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideReviewManagerFactoryFactory.create(
                networkModuleParam, (Provider) provideContextProvider));
    // Not cached, so each get() gives a new BaseViewModel. It is handed four service providers
    // plus the twenty-three LiveData holders, twenty-seven in all, in the same order
    // injectBaseViewModel uses; because each argument is cast to raw Provider, a swapped pair
    // would still compile.
    this.baseViewModelProvider =
        BaseViewModel_Factory.create(
            (Provider) provideApiServiceProvider,
            (Provider) provideGsonProvider,
            (Provider) provideContextProvider,
            (Provider) provideSharedManagerProvider,
            (Provider) provideMutableLiveDataProvider,
            (Provider) provideCloudboxxDataLiveProvider,
            (Provider) provideNetworkMutableLiveDataProvider,
            (Provider) provideStringMutableLiveDataProvider,
            (Provider) provideResponseMutableLiveDataProvider,
            (Provider) provideSharedLiveDataProvider,
            (Provider) provideCarDetailsLiveDataProvider,
            (Provider) provideValidateBookingLiveDataProvider,
            (Provider) provideValidatePaymentLiveDataProvider,
            (Provider) provideBookingHistoryLiveDataProvider,
            (Provider) provideBookingHistoryPassedLiveDataProvider,
            (Provider) provideDrivemodeDataLiveDataProvider,
            (Provider) provideExtensionLiveDataProvider,
            (Provider) provideInvoicesLiveDataProvider,
            (Provider) provideTransactionsLiveDataProvider,
            (Provider) provideCitiesLiveDataProvider,
            (Provider) provideSearchLiveDataProvider,
            (Provider) provideCautionListLiveProvider,
            (Provider) provideSearchPreferencesDataProvider,
            (Provider) provideUserCardsLiveDataProvider,
            (Provider) provideUserCardListLiveDataProvider,
            (Provider) provideUserCardsPreAuthLiveDataProvider,
            (Provider) provideOttoConnectionMutableLiveDataProvider);
    // builder(4) sizes the map for exactly the four entries put here. BookingVM, BookingTempVM and
    // SearchVM factories are created without arguments, so those view models take nothing from
    // this graph; only BaseViewModel gets the network objects and LiveData holders.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
            .put(BaseViewModel.class, (Provider) baseViewModelProvider)
            .put(BookingVM.class, (Provider) BookingVM_Factory.create())
            .put(BookingTempVM.class, (Provider) BookingTempVM_Factory.create())
            .put(SearchVM.class, (Provider) SearchVM_Factory.create())
            .build();
    // Cached, and created last because it wraps the map provider above; every fragment therefore
    // works with this one factory instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                (Provider)
                    mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Must run once after build() and before any activity or service is injected, because those
  // later injections are looked up through the injector this call stores on the App.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets the injector field DaggerApplication declares; inject(App) ignores the returned instance.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Builds a new ImmutableMap on every call with twenty-two entries, one per activity, fragment
  // and service class, matching the expected size. ImmutableMap's builder throws at build() on a
  // duplicate key, so each class can be bound only once. DispatchingAndroidInjector looks up the
  // exact runtime class, so a subclass of one of these classes has no entry.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(StationFragment.class, (Provider) stationFragmentSubcomponentFactoryProvider)
        .put(StationMapFragment.class, (Provider) stationMapFragmentSubcomponentFactoryProvider)
        .put(CarFragment.class, (Provider) carFragmentSubcomponentFactoryProvider)
        .put(CarDetailFragment.class, (Provider) carDetailFragmentSubcomponentFactoryProvider)
        .put(DateFragment.class, (Provider) dateFragmentSubcomponentFactoryProvider)
        .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider)
        .put(
            BookingContainerFragment.class,
            (Provider) bookingContainerFragmentSubcomponentFactoryProvider)
        .put(
            OptionsSelectionFragment.class,
            (Provider) optionsSelectionFragmentSubcomponentFactoryProvider)
        .put(ChangeCardFragment.class, (Provider) changeCardFragmentSubcomponentFactoryProvider)
        .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
        .put(RecapFragment.class, (Provider) recapFragmentSubcomponentFactoryProvider)
        .put(
            RecommendationStationFragment.class,
            (Provider) recommendationStationFragmentSubcomponentFactoryProvider)
        .put(
            RecommendationCarsFragment.class,
            (Provider) recommendationCarsFragmentSubcomponentFactoryProvider)
        .put(
            LateDepartureConfirmFragment.class,
            (Provider) lateDepartureConfirmFragmentSubcomponentFactoryProvider)
        .put(
            OtherStationsConfirmFragment.class,
            (Provider) otherStationsConfirmFragmentSubcomponentFactoryProvider)
        .put(
            StationLateDepartureRecommendFragment.class,
            (Provider) stationLateDepartureRecommendFragmentSubcomponentFactoryProvider)
        .put(
            MyCallalorOptionsSelectionFragment.class,
            (Provider) myCallalorOptionsSelectionFragmentSubcomponentFactoryProvider)
        .put(
            RimProtectionFragment.class,
            (Provider) rimProtectionFragmentSubcomponentFactoryProvider)
        .put(CarConnectionBLEService.class, (Provider) carConnectionBLEServiceSubcomponentFactoryProvider)
        .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
        .build();
  }

  // Creates a new DispatchingAndroidInjector each time, once for the App and again for every
  // MainActivity injection. The second map, for string-keyed injectors, is empty, so only the
  // classes in the map above can be injected, and asking for any other class throws
  // IllegalArgumentException.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Fills all twenty-seven fields of an already constructed BaseViewModel. The first four are the
  // cached API, Gson, Context and SharedManager; the rest are the cached LiveData holders, so each
  // view model built this way shares them with every other one. Each call only assigns a field, so
  // the order of calls has no effect.
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectApi(instance, provideApiServiceProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
    BaseViewModel_MembersInjector.injectSharedManager(instance, provideSharedManagerProvider.get());
    // anyLive receives the MutableLiveData<Object> holder; data receives the Response holder and
    // langLive the String holder a few lines down.
    BaseViewModel_MembersInjector.injectAnyLive(instance, provideMutableLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectCloudboxxDataLive(instance, provideCloudboxxDataLiveProvider.get());
    BaseViewModel_MembersInjector.injectInternetNetworkLive(instance, provideNetworkMutableLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectLangLive(instance, provideStringMutableLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectData(instance, provideResponseMutableLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectBookingLive(instance, provideSharedLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectBookCarLive(instance, provideCarDetailsLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectValidateBookingLive(instance, provideValidateBookingLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectValidatePaymentLive(instance, provideValidatePaymentLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectBookHistoryLive(instance, provideBookingHistoryLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectBookHistoryPassedLive(instance, provideBookingHistoryPassedLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectDrivemodeDataLive(instance, provideDrivemodeDataLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectExtensionDataLive(instance, provideExtensionLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectInvoicesLive(instance, provideInvoicesLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectTransactionsLive(instance, provideTransactionsLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectCitiesLive(instance, provideCitiesLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectSearchLive(instance, provideSearchLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectCautionListLive(instance, provideCautionListLiveProvider.get());
    BaseViewModel_MembersInjector.injectSearchPreferencesLive(instance, provideSearchPreferencesDataProvider.get());
    // cardsLive gets the user-cards holder and cardListLive the user-card-list holder; both hold
    // UserCardsResponse, so these two pairings are kept only by the provider names used here.
    BaseViewModel_MembersInjector.injectCardsLive(instance, provideUserCardsLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectCardListLive(instance, provideUserCardListLiveDataProvider.get());
    BaseViewModel_MembersInjector.injectValidCardsLive(instance, provideUserCardsPreAuthLiveDataProvider.get());
    // connectionLive gets the same OttoBluetoothConnection holder that CarConnectionBLEService
    // receives as connectionLiveData.
    BaseViewModel_MembersInjector.injectConnectionLive(instance, provideOttoConnectionMutableLiveDataProvider.get());
    return instance;
  }

  // Constructs with the no-argument newInstance and injects fields afterwards, so the object is
  // complete only once injectBaseViewModel returns; each call yields a new BaseViewModel over the
  // shared holders. MessagingServiceSubcomponentImpl calls this method.
  private BaseViewModel getBaseViewModel() {
    return injectBaseViewModel((BaseViewModel) BaseViewModel_Factory.newInstance());
  }

  // Holds the App until build(); calling application() again replaces the earlier value.
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // Rejects null at once with a NullPointerException, so a missing App is reported where it is
      // set rather than at first use.
      this.application = (App) Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, since application is still
      // null then.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Both modules are created here with their no-argument constructors; this builder offers no
      // way to pass in other module instances.
      return new DaggerAppComponent(new NetworkModule(), new ViewModelFieldsModule(), application);
    }
  }

  // Called by the dispatching injector with the MainActivity to inject; it returns a new
  // subcomponent bound to nothing but this component.
  private final class MainActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // The activity given to the constructor is not stored; everything the injector needs comes from
  // the enclosing component's providers and the networkModule field.
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeMainActivity$toosla_2_5_0_9_productionRelease.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills the activity's fields in order: its own injector, the connection holder, a new
     * BaseViewModel, then three cached managers. Giving the activity the full twenty-two-entry
     * injector map is what lets fragments hosted by it resolve their subcomponents through the
     * activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The connection holder comes straight from the module method on each injection rather than
      // from a cached provider, so nothing in this component reuses one holder across activities
      // and fragments.
      BaseActivity_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // A new BaseViewModel from this inner class's getBaseViewModel, separate from any view model
      // fragments get through ViewModelFactory, though all of them share the cached LiveData
      // holders.
      MainActivity_MembersInjector.injectViewModel(instance, getBaseViewModel());
      MainActivity_MembersInjector.injectSharedManager(instance, provideSharedManagerProvider.get());
      MainActivity_MembersInjector.injectCbBleManager(instance, provideCbBleManagerProvider.get());
      MainActivity_MembersInjector.injectReviewManager(instance, provideReviewManagerFactoryProvider.get());
      return instance;
    }

    /**
     * Same body as the outer getBaseViewModel, which this shadows inside
     * MainActivitySubcomponentImpl; injectBaseViewModel is the outer component's method, reached
     * through the implicit outer instance.
     */
    private BaseViewModel getBaseViewModel() {
      return injectBaseViewModel((BaseViewModel) BaseViewModel_Factory.newInstance());
    }
  }

  // Like the MainActivity factory, each fragment factory below only null-checks its argument and
  // wraps it in a subcomponent that keeps nothing.
  private final class HomeFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease.HomeFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      // When reached through DispatchingAndroidInjector the fragment is already non-null, because
      // the lookup calls getClass() on it first; this check matters only for direct calls.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  // Fragment subcomponents expose just inject and scope nothing, so one impl object per injection
  // is enough and it can be dropped right afterwards.
  private final class HomeFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeHomeFragment$toosla_2_5_0_9_productionRelease.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Every fragment injector performs the same two steps: the BaseFragment-level connection
     * holder, then the cached ViewModelFactory. Fragments are not given a
     * DispatchingAndroidInjector of their own.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // viewModelFactoryProvider.get() returns the same factory for every fragment, so all
      // fragments go through one shared map of view-model providers.
      HomeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StationFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease.StationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease.StationFragmentSubcomponent create(
        StationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StationFragmentSubcomponentImpl(fragment);
    }
  }

  // StationFragment gets its own subcomponent only because the injector map is keyed by exact
  // class; its injection work matches HomeFragment's.
  private final class StationFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeStationFragment$toosla_2_5_0_9_productionRelease.StationFragmentSubcomponent {
    private StationFragmentSubcomponentImpl(StationFragment fragment) {
    }

    @Override
    public void inject(StationFragment fragment) {
      injectStationFragment(fragment);
    }

    private StationFragment injectStationFragment(StationFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // Only a ViewModelFactory is assigned, so no view model is created during injection; they
      // come from the factory later, on demand.
      StationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StationMapFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease.StationMapFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease.StationMapFragmentSubcomponent create(
        StationMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StationMapFragmentSubcomponentImpl(fragment);
    }
  }

  // StationMapFragment is a separate key from StationFragment in the injector map, so it needs its
  // own factory and subcomponent despite identical steps.
  private final class StationMapFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeStationMapFragment$toosla_2_5_0_9_productionRelease.StationMapFragmentSubcomponent {
    private StationMapFragmentSubcomponentImpl(StationMapFragment fragment) {
    }

    @Override
    public void inject(StationMapFragment fragment) {
      injectStationMapFragment(fragment);
    }

    private StationMapFragment injectStationMapFragment(StationMapFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // Receives the same shared factory object as StationFragment, so both fragments build view
      // models through the same map of four providers.
      StationMapFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CarFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease.CarFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease.CarFragmentSubcomponent create(
        CarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CarFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CarFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeCarFragment$toosla_2_5_0_9_productionRelease.CarFragmentSubcomponent {
    private CarFragmentSubcomponentImpl(CarFragment fragment) {
    }

    @Override
    public void inject(CarFragment fragment) {
      injectCarFragment(fragment);
    }

    /**
     * Both calls merely assign fields, so running the holder step before the factory step has no
     * effect on the result.
     */
    private CarFragment injectCarFragment(CarFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      CarFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CarDetailFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease.CarDetailFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease.CarDetailFragmentSubcomponent create(
        CarDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CarDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CarDetailFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeCarDetailFragment$toosla_2_5_0_9_productionRelease.CarDetailFragmentSubcomponent {
    private CarDetailFragmentSubcomponentImpl(CarDetailFragment fragment) {
    }

    @Override
    public void inject(CarDetailFragment fragment) {
      injectCarDetailFragment(fragment);
    }

    /**
     * Car details reach this fragment only through view models; the cached
     * MutableLiveData<BookingGetCar> holder belongs to every BaseViewModel and is not injected
     * here directly.
     */
    private CarDetailFragment injectCarDetailFragment(CarDetailFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      CarDetailFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DateFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease.DateFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease.DateFragmentSubcomponent create(
        DateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DateFragmentSubcomponentImpl(fragment);
    }
  }

  // The DateFragment subcomponent keeps nothing from its constructor argument, like every other
  // subcomponent in this class.
  private final class DateFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeDateFragment$toosla_2_5_0_9_productionRelease.DateFragmentSubcomponent {
    private DateFragmentSubcomponentImpl(DateFragment fragment) {
    }

    @Override
    public void inject(DateFragment fragment) {
      injectDateFragment(fragment);
    }

    private DateFragment injectDateFragment(DateFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // A DateFragment that is never injected keeps a null factory, since injection here is the
      // only place that assigns it.
      DateFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SearchResultFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease.SearchResultFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease.SearchResultFragmentSubcomponent create(
        SearchResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchResultFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchResultFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeSearchResultFragment$toosla_2_5_0_9_productionRelease.SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    /**
     * Search results held in the cached List<SearchResponse> holder are reached through
     * BaseViewModel; SearchVM, also reachable through the factory, is built without anything from
     * this graph.
     */
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      SearchResultFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookingContainerFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease.BookingContainerFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease.BookingContainerFragmentSubcomponent create(
        BookingContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BookingContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BookingContainerFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeBookingContainerFragment$toosla_2_5_0_9_productionRelease.BookingContainerFragmentSubcomponent {
    private BookingContainerFragmentSubcomponentImpl(BookingContainerFragment fragment) {
    }

    @Override
    public void inject(BookingContainerFragment fragment) {
      injectBookingContainerFragment(fragment);
    }

    /**
     * The container gets the same factory as its child booking fragments, so it and they draw view
     * models from one map.
     */
    private BookingContainerFragment injectBookingContainerFragment(BookingContainerFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      BookingContainerFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OptionsSelectionFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.OptionsSelectionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.OptionsSelectionFragmentSubcomponent create(
        OptionsSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OptionsSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  // OptionsSelectionFragment and MyCallalorOptionsSelectionFragment are distinct map keys with
  // distinct subcomponents, though their injectors do identical work.
  private final class OptionsSelectionFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.OptionsSelectionFragmentSubcomponent {
    private OptionsSelectionFragmentSubcomponentImpl(OptionsSelectionFragment fragment) {
    }

    @Override
    public void inject(OptionsSelectionFragment fragment) {
      injectOptionsSelectionFragment(fragment);
    }

    private OptionsSelectionFragment injectOptionsSelectionFragment(OptionsSelectionFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      // The factory handed over here is shared with every other fragment; no per-fragment factory
      // exists in this component.
      OptionsSelectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangeCardFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease.ChangeCardFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease.ChangeCardFragmentSubcomponent create(
        ChangeCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeCardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeCardFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeChangeCardFragment$toosla_2_5_0_9_productionRelease.ChangeCardFragmentSubcomponent {
    private ChangeCardFragmentSubcomponentImpl(ChangeCardFragment fragment) {
    }

    @Override
    public void inject(ChangeCardFragment fragment) {
      injectChangeCardFragment(fragment);
    }

    /**
     * Card data for this screen lives in the two separate UserCardsResponse holders and the
     * UserCardsPreAuthResponse holder inside BaseViewModel; only the factory is injected here.
     */
    private ChangeCardFragment injectChangeCardFragment(ChangeCardFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      ChangeCardFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PaymentFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease.PaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease.PaymentFragmentSubcomponent create(
        PaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PaymentFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributePaymentFragment$toosla_2_5_0_9_productionRelease.PaymentFragmentSubcomponent {
    private PaymentFragmentSubcomponentImpl(PaymentFragment fragment) {
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    /**
     * Payment validation results sit in the cached ValidatePaymentResponse holder on
     * BaseViewModel, which this fragment reaches only via view models from the injected factory.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      PaymentFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RecapFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease.RecapFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease.RecapFragmentSubcomponent create(
        RecapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecapFragmentSubcomponentImpl(fragment);
    }
  }

  // RecapFragment has a subcomponent of the same shape as the other booking screens; nothing is
  // scoped to it.
  private final class RecapFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeRecapFragment$toosla_2_5_0_9_productionRelease.RecapFragmentSubcomponent {
    private RecapFragmentSubcomponentImpl(RecapFragment fragment) {
    }

    @Override
    public void inject(RecapFragment fragment) {
      injectRecapFragment(fragment);
    }

    /**
     * The connection holder is again fetched fresh from the module method rather than reused from
     * an earlier injection.
     */
    private RecapFragment injectRecapFragment(RecapFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      RecapFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RecommendationStationFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease.RecommendationStationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease.RecommendationStationFragmentSubcomponent create(
        RecommendationStationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendationStationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecommendationStationFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeRecommendationStationFragment$toosla_2_5_0_9_productionRelease.RecommendationStationFragmentSubcomponent {
    private RecommendationStationFragmentSubcomponentImpl(RecommendationStationFragment fragment) {
    }

    @Override
    public void inject(RecommendationStationFragment fragment) {
      injectRecommendationStationFragment(fragment);
    }

    /**
     * The first of the recommendation screens; like the rest, it is registered by exact class, so
     * a subclass would not be found by the dispatching injector.
     */
    private RecommendationStationFragment injectRecommendationStationFragment(
        RecommendationStationFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      RecommendationStationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RecommendationCarsFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease.RecommendationCarsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease.RecommendationCarsFragmentSubcomponent create(
        RecommendationCarsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendationCarsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecommendationCarsFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeRecommendationCarsFragment$toosla_2_5_0_9_productionRelease.RecommendationCarsFragmentSubcomponent {
    private RecommendationCarsFragmentSubcomponentImpl(RecommendationCarsFragment fragment) {
    }

    @Override
    public void inject(RecommendationCarsFragment fragment) {
      injectRecommendationCarsFragment(fragment);
    }

    /**
     * Identical steps to the station recommendation injector; the two fragments are only told
     * apart by their map keys.
     */
    private RecommendationCarsFragment injectRecommendationCarsFragment(
        RecommendationCarsFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      RecommendationCarsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LateDepartureConfirmFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease.LateDepartureConfirmFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease.LateDepartureConfirmFragmentSubcomponent create(
        LateDepartureConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LateDepartureConfirmFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LateDepartureConfirmFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeLateDepartureConfirmFragment$toosla_2_5_0_9_productionRelease.LateDepartureConfirmFragmentSubcomponent {
    private LateDepartureConfirmFragmentSubcomponentImpl(LateDepartureConfirmFragment fragment) {
    }

    @Override
    public void inject(LateDepartureConfirmFragment fragment) {
      injectLateDepartureConfirmFragment(fragment);
    }

    /**
     * A null fragment is already rejected in the factory, so this method can assume a non-null
     * instance.
     */
    private LateDepartureConfirmFragment injectLateDepartureConfirmFragment(
        LateDepartureConfirmFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      LateDepartureConfirmFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OtherStationsConfirmFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease.OtherStationsConfirmFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease.OtherStationsConfirmFragmentSubcomponent create(
        OtherStationsConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtherStationsConfirmFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OtherStationsConfirmFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeOtherStationsConfirmFragment$toosla_2_5_0_9_productionRelease.OtherStationsConfirmFragmentSubcomponent {
    private OtherStationsConfirmFragmentSubcomponentImpl(OtherStationsConfirmFragment fragment) {
    }

    @Override
    public void inject(OtherStationsConfirmFragment fragment) {
      injectOtherStationsConfirmFragment(fragment);
    }

    /**
     * The factory assigned here comes from the one cached viewModelFactoryProvider built at the
     * end of initialize.
     */
    private OtherStationsConfirmFragment injectOtherStationsConfirmFragment(
        OtherStationsConfirmFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      OtherStationsConfirmFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StationLateDepartureRecommendFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease.StationLateDepartureRecommendFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease.StationLateDepartureRecommendFragmentSubcomponent create(
        StationLateDepartureRecommendFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StationLateDepartureRecommendFragmentSubcomponentImpl(fragment);
    }
  }

  private final class StationLateDepartureRecommendFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeStationLateDepartureRecommendFragment$toosla_2_5_0_9_productionRelease.StationLateDepartureRecommendFragmentSubcomponent {
    private StationLateDepartureRecommendFragmentSubcomponentImpl(
        StationLateDepartureRecommendFragment fragment) {
    }

    @Override
    public void inject(StationLateDepartureRecommendFragment fragment) {
      injectStationLateDepartureRecommendFragment(fragment);
    }

    /**
     * The longest-named fragment follows the same two-step pattern; its map entry uses
     * StationLateDepartureRecommendFragment.class.
     */
    private StationLateDepartureRecommendFragment injectStationLateDepartureRecommendFragment(
        StationLateDepartureRecommendFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      StationLateDepartureRecommendFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MyCallalorOptionsSelectionFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.MyCallalorOptionsSelectionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.MyCallalorOptionsSelectionFragmentSubcomponent create(
        MyCallalorOptionsSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyCallalorOptionsSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyCallalorOptionsSelectionFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeMyCallalorOptionsSelectionFragment$toosla_2_5_0_9_productionRelease.MyCallalorOptionsSelectionFragmentSubcomponent {
    private MyCallalorOptionsSelectionFragmentSubcomponentImpl(MyCallalorOptionsSelectionFragment fragment) {
    }

    @Override
    public void inject(MyCallalorOptionsSelectionFragment fragment) {
      injectMyCallalorOptionsSelectionFragment(fragment);
    }

    /**
     * Same steps as OptionsSelectionFragment's injector, but run through its own members injector
     * class.
     */
    private MyCallalorOptionsSelectionFragment injectMyCallalorOptionsSelectionFragment(
        MyCallalorOptionsSelectionFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      MyCallalorOptionsSelectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RimProtectionFragmentSubcomponentFactory
      implements ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease.RimProtectionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease.RimProtectionFragmentSubcomponent create(
        RimProtectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RimProtectionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RimProtectionFragmentSubcomponentImpl
      implements ActivityBuilderModule_ContributeRimProtectionFragment$toosla_2_5_0_9_productionRelease.RimProtectionFragmentSubcomponent {
    private RimProtectionFragmentSubcomponentImpl(RimProtectionFragment fragment) {
    }

    @Override
    public void inject(RimProtectionFragment fragment) {
      injectRimProtectionFragment(fragment);
    }

    /**
     * Last fragment in the injector map; after this, only the two service subcomponents remain.
     */
    private RimProtectionFragment injectRimProtectionFragment(RimProtectionFragment instance) {
      BaseFragment_MembersInjector.injectFacebookConnectionHolder(
          instance, NetworkModule_ProvideFacebookConnectionHolderFactory.provideFacebookConnectionHolder(networkModule));
      RimProtectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Reached when the service asks the application's injector, since the entry for
  // CarConnectionBLEService.class sits in the map handed to the App.
  private final class CarConnectionBLEServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease.CarConnectionBLEServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease.CarConnectionBLEServiceSubcomponent create(
        CarConnectionBLEService service) {
      Preconditions.checkNotNull(service);
      return new CarConnectionBLEServiceSubcomponentImpl(service);
    }
  }

  // The service is not stored; the subcomponent lives only as long as the inject call that uses
  // it.
  private final class CarConnectionBLEServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeCLEService$toosla_2_5_0_9_productionRelease.CarConnectionBLEServiceSubcomponent {
    private CarConnectionBLEServiceSubcomponentImpl(CarConnectionBLEService service) {
    }

    @Override
    public void inject(CarConnectionBLEService service) {
      injectCarConnectionBLEService(service);
    }

    /**
     * Gives the service three cached objects: the OttoBluetoothConnection holder, the
     * SendStartRentalValues holder and the SharedManager. Every BaseViewModel holds the same
     * objects, so the service and the screens share state through them without the service owning
     * a view model.
     */
    private CarConnectionBLEService injectCarConnectionBLEService(CarConnectionBLEService instance) {
      CarConnectionBLEService_MembersInjector.injectConnectionLiveData(
          instance, provideOttoConnectionMutableLiveDataProvider.get());
      CarConnectionBLEService_MembersInjector.injectCloudboxxDataLive(
          instance, provideCloudboxxDataLiveProvider.get());
      CarConnectionBLEService_MembersInjector.injectSharedManager(
          instance, provideSharedManagerProvider.get());
      return instance;
    }
  }

  // The messaging service is routed the same way as CarConnectionBLEService, through the App's
  // injector and the MessagingService.class entry.
  private final class MessagingServiceSubcomponentFactory
      implements ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease.MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease.MessagingServiceSubcomponent create(
        MessagingService service) {
      Preconditions.checkNotNull(service);
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  // The subcomponent keeps nothing from its constructor argument, matching every other
  // subcomponent here.
  private final class MessagingServiceSubcomponentImpl
      implements ServiceBuilderModule_PushService$toosla_2_5_0_9_productionRelease.MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {
    }

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    /**
     * Unlike CarConnectionBLEService, the messaging service receives a whole new BaseViewModel
     * instead of individual holders; its LiveData fields are still the cached objects the screens
     * and the BLE service use.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      // DaggerAppComponent.this reaches the outer getBaseViewModel from this inner class; each
      // service injection therefore creates one more BaseViewModel.
      MessagingService_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBaseViewModel());
      return instance;
    }
  }
}
