/*
 * Dagger factory that turns 27 providers into a fully injected BaseViewModel. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() constructs an empty
 * view model with newInstance, then sets each field in turn from a fresh provider.get(). Because
 * the fields are set after construction, BaseViewModel's constructor and initialisers run before
 * any of them are in place. The provider order is the contract between create, the constructor and
 * get(), and it must match the injector's methods one for one.
 */
package com.callalor.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.callalor.bluetooth.events.OttoBluetoothConnection;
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
import com.callalor.utils.preferences.SharedManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a BaseViewModel through its no-argument constructor and fills its fields with
 * BaseViewModel_MembersInjector, one Provider per field, in the injector's order. Every get() is a
 * new view model; whether two of them share a LiveData depends on how its provider is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  // Resolved first in get(), before gson, context and sharedManager, and before any LiveData
  // field.
  private final Provider<ApiInterface> apiProvider;

  private final Provider<Gson> gsonProvider;

  // The graph's binding decides which Context arrives; the factory just passes it through.
  private final Provider<Context> contextProvider;

  // SharedManager is the last of the four non-LiveData fields and is set right after context.
  private final Provider<SharedManager> sharedManagerProvider;

  // MutableLiveData<Object> accepts any value through setValue or postValue, so observers of
  // anyLive receive Object and must check or cast it.
  private final Provider<MutableLiveData<Object>> anyLiveProvider;

  // Typed to SendStartRentalValues, so only that model can be posted to cloudboxxDataLive.
  private final Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider;

  // If the provider creates it with the no-argument constructor, it holds no value and its
  // observers stay silent until one is set.
  private final Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider;

  // A String LiveData for langLive; like every provider here, get() asks it once per view model
  // built.
  private final Provider<MutableLiveData<String>> langLiveProvider;

  // It is named without the Live suffix, yet it is a MutableLiveData<Response> like the rest and
  // is handed to injectData.
  private final Provider<MutableLiveData<Response>> dataProvider;

  // Typed to BookingInformation; together with bookCarLive, validateBookingLive and
  // validatePaymentLive it forms the run of single-object booking fields.
  private final Provider<MutableLiveData<BookingInformation>> bookingLiveProvider;

  private final Provider<MutableLiveData<BookingGetCar>> bookCarLiveProvider;

  private final Provider<MutableLiveData<ValidateBookingResponse>> validateBookingLiveProvider;

  private final Provider<MutableLiveData<ValidatePaymentResponse>> validatePaymentLiveProvider;

  // Same type as bookHistoryPassedLiveProvider; inside this class only the position in the
  // argument lists tells them apart.
  private final Provider<MutableLiveData<List<BookingHistory>>> bookHistoryLiveProvider;

  // Handed to injectBookHistoryPassedLive; if it is swapped with the provider above, the code
  // still compiles and runs, with the two histories crossed.
  private final Provider<MutableLiveData<List<BookingHistory>>> bookHistoryPassedLiveProvider;

  // DrivemodeResponse and ExtensionResp are single objects, unlike the list-typed LiveData around
  // them.
  private final Provider<MutableLiveData<DrivemodeResponse>> drivemodeDataLiveProvider;

  private final Provider<MutableLiveData<ExtensionResp>> extensionDataLiveProvider;

  // Starts a run of five list-typed LiveData: invoices, transactions, cities, search and caution
  // list. Each has its own element type, so the compiler rejects any attempt to cross them.
  private final Provider<MutableLiveData<List<InvoicesResponse>>> invoicesLiveProvider;

  private final Provider<MutableLiveData<List<Transaction>>> transactionsLiveProvider;

  private final Provider<MutableLiveData<List<Cities>>> citiesLiveProvider;

  private final Provider<MutableLiveData<List<SearchResponse>>> searchLiveProvider;

  private final Provider<MutableLiveData<List<CautionResponse>>> cautionListLiveProvider;

  // A single SearchPreferencesResponse, not a list like searchLive just above.
  private final Provider<MutableLiveData<SearchPreferencesResponse>> searchPreferencesLiveProvider;

  // Same type as cardListLiveProvider; injectCardsLive receives this one because it comes first.
  private final Provider<MutableLiveData<UserCardsResponse>> cardsLiveProvider;

  // Goes to injectCardListLive; as with the booking-history pair, only its position keeps it apart
  // from cardsLiveProvider.
  private final Provider<MutableLiveData<UserCardsResponse>> cardListLiveProvider;

  // A distinct type, UserCardsPreAuthResponse, so the compiler rejects mixing it up with the two
  // card-list providers.
  private final Provider<MutableLiveData<UserCardsPreAuthResponse>> validCardsLiveProvider;

  // Last in every list; its values hold the box's connected flag and the booking id it belongs to.
  private final Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveProvider;

  // Only stores the providers; no get() runs here, so building the factory creates none of the
  // dependencies. The parameter order must match create and the injector.
  public BaseViewModel_Factory(Provider<ApiInterface> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<MutableLiveData<Object>> anyLiveProvider,
      Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
      Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider,
      Provider<MutableLiveData<String>> langLiveProvider,
      Provider<MutableLiveData<Response>> dataProvider,
      Provider<MutableLiveData<BookingInformation>> bookingLiveProvider,
      Provider<MutableLiveData<BookingGetCar>> bookCarLiveProvider,
      Provider<MutableLiveData<ValidateBookingResponse>> validateBookingLiveProvider,
      Provider<MutableLiveData<ValidatePaymentResponse>> validatePaymentLiveProvider,
      Provider<MutableLiveData<List<BookingHistory>>> bookHistoryLiveProvider,
      Provider<MutableLiveData<List<BookingHistory>>> bookHistoryPassedLiveProvider,
      Provider<MutableLiveData<DrivemodeResponse>> drivemodeDataLiveProvider,
      Provider<MutableLiveData<ExtensionResp>> extensionDataLiveProvider,
      Provider<MutableLiveData<List<InvoicesResponse>>> invoicesLiveProvider,
      Provider<MutableLiveData<List<Transaction>>> transactionsLiveProvider,
      Provider<MutableLiveData<List<Cities>>> citiesLiveProvider,
      Provider<MutableLiveData<List<SearchResponse>>> searchLiveProvider,
      Provider<MutableLiveData<List<CautionResponse>>> cautionListLiveProvider,
      Provider<MutableLiveData<SearchPreferencesResponse>> searchPreferencesLiveProvider,
      Provider<MutableLiveData<UserCardsResponse>> cardsLiveProvider,
      Provider<MutableLiveData<UserCardsResponse>> cardListLiveProvider,
      Provider<MutableLiveData<UserCardsPreAuthResponse>> validCardsLiveProvider,
      Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveProvider) {
    // Plain assignments in declaration order; the fields are final, so the providers cannot change
    // after construction.
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.sharedManagerProvider = sharedManagerProvider;
    this.anyLiveProvider = anyLiveProvider;
    this.cloudboxxDataLiveProvider = cloudboxxDataLiveProvider;
    this.internetNetworkLiveProvider = internetNetworkLiveProvider;
    this.langLiveProvider = langLiveProvider;
    this.dataProvider = dataProvider;
    this.bookingLiveProvider = bookingLiveProvider;
    this.bookCarLiveProvider = bookCarLiveProvider;
    this.validateBookingLiveProvider = validateBookingLiveProvider;
    this.validatePaymentLiveProvider = validatePaymentLiveProvider;
    this.bookHistoryLiveProvider = bookHistoryLiveProvider;
    this.bookHistoryPassedLiveProvider = bookHistoryPassedLiveProvider;
    this.drivemodeDataLiveProvider = drivemodeDataLiveProvider;
    this.extensionDataLiveProvider = extensionDataLiveProvider;
    this.invoicesLiveProvider = invoicesLiveProvider;
    this.transactionsLiveProvider = transactionsLiveProvider;
    this.citiesLiveProvider = citiesLiveProvider;
    this.searchLiveProvider = searchLiveProvider;
    this.cautionListLiveProvider = cautionListLiveProvider;
    this.searchPreferencesLiveProvider = searchPreferencesLiveProvider;
    this.cardsLiveProvider = cardsLiveProvider;
    this.cardListLiveProvider = cardListLiveProvider;
    this.validCardsLiveProvider = validCardsLiveProvider;
    this.connectionLiveProvider = connectionLiveProvider;
  }

  @Override
  public BaseViewModel get() {
    // Built through newInstance, the same static path a component may call without the factory.
    BaseViewModel instance = newInstance();
    // If any provider.get() throws from here on, the exception leaves get() and the partly filled
    // view model is never returned.
    BaseViewModel_MembersInjector.injectApi(instance, apiProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectSharedManager(instance, sharedManagerProvider.get());
    // From here on every field is a LiveData, and the calls follow the declaration order of the
    // providers.
    BaseViewModel_MembersInjector.injectAnyLive(instance, anyLiveProvider.get());
    BaseViewModel_MembersInjector.injectCloudboxxDataLive(instance, cloudboxxDataLiveProvider.get());
    BaseViewModel_MembersInjector.injectInternetNetworkLive(instance, internetNetworkLiveProvider.get());
    BaseViewModel_MembersInjector.injectLangLive(instance, langLiveProvider.get());
    BaseViewModel_MembersInjector.injectData(instance, dataProvider.get());
    BaseViewModel_MembersInjector.injectBookingLive(instance, bookingLiveProvider.get());
    BaseViewModel_MembersInjector.injectBookCarLive(instance, bookCarLiveProvider.get());
    BaseViewModel_MembersInjector.injectValidateBookingLive(instance, validateBookingLiveProvider.get());
    BaseViewModel_MembersInjector.injectValidatePaymentLive(instance, validatePaymentLiveProvider.get());
    // History comes before passed history, as in the constructor; this order keeps the two
    // same-typed values in their own fields.
    BaseViewModel_MembersInjector.injectBookHistoryLive(instance, bookHistoryLiveProvider.get());
    BaseViewModel_MembersInjector.injectBookHistoryPassedLive(instance, bookHistoryPassedLiveProvider.get());
    BaseViewModel_MembersInjector.injectDrivemodeDataLive(instance, drivemodeDataLiveProvider.get());
    BaseViewModel_MembersInjector.injectExtensionDataLive(instance, extensionDataLiveProvider.get());
    BaseViewModel_MembersInjector.injectInvoicesLive(instance, invoicesLiveProvider.get());
    BaseViewModel_MembersInjector.injectTransactionsLive(instance, transactionsLiveProvider.get());
    BaseViewModel_MembersInjector.injectCitiesLive(instance, citiesLiveProvider.get());
    BaseViewModel_MembersInjector.injectSearchLive(instance, searchLiveProvider.get());
    BaseViewModel_MembersInjector.injectCautionListLive(instance, cautionListLiveProvider.get());
    BaseViewModel_MembersInjector.injectSearchPreferencesLive(instance, searchPreferencesLiveProvider.get());
    // Cards come before card list, matching the constructor for the second same-typed pair.
    BaseViewModel_MembersInjector.injectCardsLive(instance, cardsLiveProvider.get());
    BaseViewModel_MembersInjector.injectCardListLive(instance, cardListLiveProvider.get());
    BaseViewModel_MembersInjector.injectValidCardsLive(instance, validCardsLiveProvider.get());
    BaseViewModel_MembersInjector.injectConnectionLive(instance, connectionLiveProvider.get());
    // By now all 27 fields have been written, so a caller never sees an instance with only some of
    // them set.
    return instance;
  }

  /**
   * Takes the 27 providers in the same order as BaseViewModel_MembersInjector.create; the two
   * same-typed pairs (bookHistory/bookHistoryPassed, cards/cardList) swap silently if reordered.
   */
  public static BaseViewModel_Factory create(Provider<ApiInterface> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<MutableLiveData<Object>> anyLiveProvider,
      Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
      Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider,
      Provider<MutableLiveData<String>> langLiveProvider,
      Provider<MutableLiveData<Response>> dataProvider,
      Provider<MutableLiveData<BookingInformation>> bookingLiveProvider,
      Provider<MutableLiveData<BookingGetCar>> bookCarLiveProvider,
      Provider<MutableLiveData<ValidateBookingResponse>> validateBookingLiveProvider,
      Provider<MutableLiveData<ValidatePaymentResponse>> validatePaymentLiveProvider,
      Provider<MutableLiveData<List<BookingHistory>>> bookHistoryLiveProvider,
      Provider<MutableLiveData<List<BookingHistory>>> bookHistoryPassedLiveProvider,
      Provider<MutableLiveData<DrivemodeResponse>> drivemodeDataLiveProvider,
      Provider<MutableLiveData<ExtensionResp>> extensionDataLiveProvider,
      Provider<MutableLiveData<List<InvoicesResponse>>> invoicesLiveProvider,
      Provider<MutableLiveData<List<Transaction>>> transactionsLiveProvider,
      Provider<MutableLiveData<List<Cities>>> citiesLiveProvider,
      Provider<MutableLiveData<List<SearchResponse>>> searchLiveProvider,
      Provider<MutableLiveData<List<CautionResponse>>> cautionListLiveProvider,
      Provider<MutableLiveData<SearchPreferencesResponse>> searchPreferencesLiveProvider,
      Provider<MutableLiveData<UserCardsResponse>> cardsLiveProvider,
      Provider<MutableLiveData<UserCardsResponse>> cardListLiveProvider,
      Provider<MutableLiveData<UserCardsPreAuthResponse>> validCardsLiveProvider,
      Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveProvider) {
    // Passes the arguments through unchanged and in order, and calls none of the providers.
    return new BaseViewModel_Factory(apiProvider, gsonProvider, contextProvider, sharedManagerProvider, anyLiveProvider, cloudboxxDataLiveProvider, internetNetworkLiveProvider, langLiveProvider, dataProvider, bookingLiveProvider, bookCarLiveProvider, validateBookingLiveProvider, validatePaymentLiveProvider, bookHistoryLiveProvider, bookHistoryPassedLiveProvider, drivemodeDataLiveProvider, extensionDataLiveProvider, invoicesLiveProvider, transactionsLiveProvider, citiesLiveProvider, searchLiveProvider, cautionListLiveProvider, searchPreferencesLiveProvider, cardsLiveProvider, cardListLiveProvider, validCardsLiveProvider, connectionLiveProvider);
  }

  // Only the no-argument constructor runs here, so an instance from newInstance alone has none of
  // the 27 fields injected; get() is what fills them.
  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
