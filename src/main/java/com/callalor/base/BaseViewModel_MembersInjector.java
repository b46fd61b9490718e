/*
 * Fills the dependency fields of an already constructed BaseViewModel through the dagger
 * MembersInjector interface. A caller builds the injector through create, passing 27 providers in
 * a fixed positional order, and the constructor only stores them. Each later injectMembers call
 * asks every provider for a value once and passes it to a static setter that writes one field of
 * the target. The static setters need no injector, so any single field can also be set on its own.
 * The provider fields are the only state kept, and they never change after construction.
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

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Sets BaseViewModel's fields from one Provider per field. Every target field is written directly
 * from this class, so each must stay visible to the com.callalor.base package; making one private
 * breaks the matching inject method below.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Providers are stored rather than resolved, so get() runs only during injectMembers and each
   * injection receives whatever the binding behind the provider yields at that moment, be it a new
   * object or a shared one.
   */
  private final Provider<ApiInterface> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  /**
   * Typed as MutableLiveData<Object>, so the provider and the target field accept a live data of
   * any payload, and readers must cast whatever value they take from it.
   */
  private final Provider<MutableLiveData<Object>> anyLiveProvider;

  private final Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider;

  private final Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider;

  private final Provider<MutableLiveData<String>> langLiveProvider;

  private final Provider<MutableLiveData<Response>> dataProvider;

  private final Provider<MutableLiveData<BookingInformation>> bookingLiveProvider;

  private final Provider<MutableLiveData<BookingGetCar>> bookCarLiveProvider;

  private final Provider<MutableLiveData<ValidateBookingResponse>> validateBookingLiveProvider;

  private final Provider<MutableLiveData<ValidatePaymentResponse>> validatePaymentLiveProvider;

  /**
   * This provider and the next share the exact type MutableLiveData<List<BookingHistory>>, so only
   * their position in the constructor and create tells them apart; swapping the two arguments
   * still compiles and silently crosses the fields.
   */
  private final Provider<MutableLiveData<List<BookingHistory>>> bookHistoryLiveProvider;

  private final Provider<MutableLiveData<List<BookingHistory>>> bookHistoryPassedLiveProvider;

  private final Provider<MutableLiveData<DrivemodeResponse>> drivemodeDataLiveProvider;

  private final Provider<MutableLiveData<ExtensionResp>> extensionDataLiveProvider;

  private final Provider<MutableLiveData<List<InvoicesResponse>>> invoicesLiveProvider;

  private final Provider<MutableLiveData<List<Transaction>>> transactionsLiveProvider;

  private final Provider<MutableLiveData<List<Cities>>> citiesLiveProvider;

  private final Provider<MutableLiveData<List<SearchResponse>>> searchLiveProvider;

  private final Provider<MutableLiveData<List<CautionResponse>>> cautionListLiveProvider;

  private final Provider<MutableLiveData<SearchPreferencesResponse>> searchPreferencesLiveProvider;

  /**
   * Same positional hazard as the booking history pair: this provider and cardListLiveProvider
   * both carry MutableLiveData<UserCardsResponse>, so the compiler cannot catch them being passed
   * in reverse order.
   */
  private final Provider<MutableLiveData<UserCardsResponse>> cardsLiveProvider;

  private final Provider<MutableLiveData<UserCardsResponse>> cardListLiveProvider;

  private final Provider<MutableLiveData<UserCardsPreAuthResponse>> validCardsLiveProvider;

  /**
   * Last provider in every argument list and the last one read in injectMembers, so a failure in
   * any earlier get() leaves connectionLive untouched.
   */
  private final Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveProvider;

  /**
   * Only copies references and calls no get(), so building the injector creates no dependencies.
   * Null providers are not rejected here; a null one only surfaces as a NullPointerException when
   * injectMembers reaches it.
   */
  public BaseViewModel_MembersInjector(Provider<ApiInterface> apiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<MutableLiveData<Object>> anyLiveProvider,
      Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
      Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider,
      Provider<MutableLiveData<String>> langLiveProvider, Provider<MutableLiveData<Response>> dataProvider,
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
    // Each assignment pairs a field with the parameter of the same name, so adding a dependency
    // means a new field, a new parameter at the same position in both this constructor and create,
    // and a new line in injectMembers.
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

  /**
   * Static factory that forwards its 27 arguments positionally to the constructor; its parameter
   * order must match the constructor exactly, because the two booking history providers and the
   * two card response providers share types and a mismatch would not fail to compile.
   */
  public static MembersInjector<BaseViewModel> create(Provider<ApiInterface> apiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<MutableLiveData<Object>> anyLiveProvider,
      Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
      Provider<MutableLiveData<Boolean>> internetNetworkLiveProvider,
      Provider<MutableLiveData<String>> langLiveProvider, Provider<MutableLiveData<Response>> dataProvider,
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
    // Arguments are passed in declaration order, which is the same order injectMembers later reads
    // them.
    return new BaseViewModel_MembersInjector(apiProvider, gsonProvider, contextProvider, sharedManagerProvider, anyLiveProvider, cloudboxxDataLiveProvider, internetNetworkLiveProvider, langLiveProvider, dataProvider, bookingLiveProvider, bookCarLiveProvider, validateBookingLiveProvider, validatePaymentLiveProvider, bookHistoryLiveProvider, bookHistoryPassedLiveProvider, drivemodeDataLiveProvider, extensionDataLiveProvider, invoicesLiveProvider, transactionsLiveProvider, citiesLiveProvider, searchLiveProvider, cautionListLiveProvider, searchPreferencesLiveProvider, cardsLiveProvider, cardListLiveProvider, validCardsLiveProvider, connectionLiveProvider);
  }

  /**
   * Fields are written in a fixed sequence, one get() per provider per call. Calling this twice on
   * the same instance overwrites every field; if a provider yields a new MutableLiveData each
   * time, observers attached to the earlier object stop seeing values posted to the new one.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    // If any get() here or below throws, the fields already written keep their new values and the
    // remaining ones keep their old values, so the target can end up only partly injected.
    injectApi(instance, apiProvider.get());
    injectGson(instance, gsonProvider.get());
    // Which Context arrives here is decided by the binding behind contextProvider; this class just
    // passes it through.
    injectContext(instance, contextProvider.get());
    injectSharedManager(instance, sharedManagerProvider.get());
    injectAnyLive(instance, anyLiveProvider.get());
    injectCloudboxxDataLive(instance, cloudboxxDataLiveProvider.get());
    injectInternetNetworkLive(instance, internetNetworkLiveProvider.get());
    injectLangLive(instance, langLiveProvider.get());
    // The field named data receives the MutableLiveData<Response> from dataProvider, the one
    // provider whose name does not end in LiveProvider.
    injectData(instance, dataProvider.get());
    injectBookingLive(instance, bookingLiveProvider.get());
    injectBookCarLive(instance, bookCarLiveProvider.get());
    injectValidateBookingLive(instance, validateBookingLiveProvider.get());
    injectValidatePaymentLive(instance, validatePaymentLiveProvider.get());
    // The two booking history fields get separate get() calls, so whether they end up as one
    // shared object or two distinct ones depends only on how their providers are bound.
    injectBookHistoryLive(instance, bookHistoryLiveProvider.get());
    injectBookHistoryPassedLive(instance, bookHistoryPassedLiveProvider.get());
    injectDrivemodeDataLive(instance, drivemodeDataLiveProvider.get());
    injectExtensionDataLive(instance, extensionDataLiveProvider.get());
    injectInvoicesLive(instance, invoicesLiveProvider.get());
    injectTransactionsLive(instance, transactionsLiveProvider.get());
    injectCitiesLive(instance, citiesLiveProvider.get());
    injectSearchLive(instance, searchLiveProvider.get());
    injectCautionListLive(instance, cautionListLiveProvider.get());
    injectSearchPreferencesLive(instance, searchPreferencesLiveProvider.get());
    // As with the history pair, cardsLive and cardListLive are filled by two independent get()
    // calls on two providers of the same type.
    injectCardsLive(instance, cardsLiveProvider.get());
    injectCardListLive(instance, cardListLiveProvider.get());
    injectValidCardsLive(instance, validCardsLiveProvider.get());
    // Final step; once it returns, every one of the 27 fields has been assigned from its provider.
    injectConnectionLive(instance, connectionLiveProvider.get());
  }

  /**
   * Each static setter is a bare field write with no null check, so passing null clears the field,
   * and it can be called without an injector, for example to set one dependency directly on an
   * instance.
   */
  public static void injectApi(BaseViewModel instance, ApiInterface api) {
    instance.api = api;
  }

  /**
   * Replaces the gson field outright; an earlier value is simply dropped.
   */
  public static void injectGson(BaseViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores exactly the Context it is given; it does not swap it for the application context.
   */
  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }

  /**
   * Overwrites sharedManager on the given instance only; other BaseViewModel instances keep their
   * own references.
   */
  public static void injectSharedManager(BaseViewModel instance, SharedManager sharedManager) {
    instance.sharedManager = sharedManager;
  }

  /**
   * Because the parameter is MutableLiveData<Object>, a live data declared with a narrower payload
   * type cannot be passed here, since Java generics are invariant.
   */
  public static void injectAnyLive(BaseViewModel instance, MutableLiveData<Object> anyLive) {
    instance.anyLive = anyLive;
  }

  /**
   * The parameter name differs from its type, SendStartRentalValues; go by the type when wiring a
   * value in.
   */
  public static void injectCloudboxxDataLive(BaseViewModel instance,
      MutableLiveData<SendStartRentalValues> cloudboxxDataLive) {
    instance.cloudboxxDataLive = cloudboxxDataLive;
  }

  /**
   * Holds a MutableLiveData<Boolean>, so a reader can get null before any value is posted, not
   * only true or false.
   */
  public static void injectInternetNetworkLive(BaseViewModel instance,
      MutableLiveData<Boolean> internetNetworkLive) {
    instance.internetNetworkLive = internetNetworkLive;
  }

  public static void injectLangLive(BaseViewModel instance, MutableLiveData<String> langLive) {
    instance.langLive = langLive;
  }

  /**
   * Writes the field named data, not a field ending in Live, which is easy to miss when searching
   * for the live data fields by suffix.
   */
  public static void injectData(BaseViewModel instance, MutableLiveData<Response> data) {
    instance.data = data;
  }

  /**
   * Overwrites bookingLive; observers attached to a previous MutableLiveData in this field are not
   * moved to the new one.
   */
  public static void injectBookingLive(BaseViewModel instance,
      MutableLiveData<BookingInformation> bookingLive) {
    instance.bookingLive = bookingLive;
  }

  public static void injectBookCarLive(BaseViewModel instance,
      MutableLiveData<BookingGetCar> bookCarLive) {
    instance.bookCarLive = bookCarLive;
  }

  /**
   * Set independently of validatePaymentLive; the two validation results travel in separate live
   * data objects.
   */
  public static void injectValidateBookingLive(BaseViewModel instance,
      MutableLiveData<ValidateBookingResponse> validateBookingLive) {
    instance.validateBookingLive = validateBookingLive;
  }

  public static void injectValidatePaymentLive(BaseViewModel instance,
      MutableLiveData<ValidatePaymentResponse> validatePaymentLive) {
    instance.validatePaymentLive = validatePaymentLive;
  }

  /**
   * Target of the first of the two same-typed history providers; keep it paired with
   * bookHistoryLiveProvider.
   */
  public static void injectBookHistoryLive(BaseViewModel instance,
      MutableLiveData<List<BookingHistory>> bookHistoryLive) {
    instance.bookHistoryLive = bookHistoryLive;
  }

  /**
   * Target of the second history provider; writes bookHistoryPassedLive, never bookHistoryLive.
   */
  public static void injectBookHistoryPassedLive(BaseViewModel instance,
      MutableLiveData<List<BookingHistory>> bookHistoryPassedLive) {
    instance.bookHistoryPassedLive = bookHistoryPassedLive;
  }

  public static void injectDrivemodeDataLive(BaseViewModel instance,
      MutableLiveData<DrivemodeResponse> drivemodeDataLive) {
    instance.drivemodeDataLive = drivemodeDataLive;
  }

  public static void injectExtensionDataLive(BaseViewModel instance,
      MutableLiveData<ExtensionResp> extensionDataLive) {
    instance.extensionDataLive = extensionDataLive;
  }

  /**
   * The payload is a List<InvoicesResponse>, so an observer can receive a null list or an empty
   * one and must handle both.
   */
  public static void injectInvoicesLive(BaseViewModel instance,
      MutableLiveData<List<InvoicesResponse>> invoicesLive) {
    instance.invoicesLive = invoicesLive;
  }

  public static void injectTransactionsLive(BaseViewModel instance,
      MutableLiveData<List<Transaction>> transactionsLive) {
    instance.transactionsLive = transactionsLive;
  }

  /**
   * The payload type is List<Cities>, where each element is typed Cities, not a single city.
   */
  public static void injectCitiesLive(BaseViewModel instance,
      MutableLiveData<List<Cities>> citiesLive) {
    instance.citiesLive = citiesLive;
  }

  public static void injectSearchLive(BaseViewModel instance,
      MutableLiveData<List<SearchResponse>> searchLive) {
    instance.searchLive = searchLive;
  }

  /**
   * Like the other list-valued fields, it is assigned the live data object itself; the list inside
   * is whatever value was posted to it, if any.
   */
  public static void injectCautionListLive(BaseViewModel instance,
      MutableLiveData<List<CautionResponse>> cautionListLive) {
    instance.cautionListLive = cautionListLive;
  }

  public static void injectSearchPreferencesLive(BaseViewModel instance,
      MutableLiveData<SearchPreferencesResponse> searchPreferencesLive) {
    instance.searchPreferencesLive = searchPreferencesLive;
  }

  /**
   * Target of the first UserCardsResponse provider; paired with cardsLiveProvider in
   * injectMembers.
   */
  public static void injectCardsLive(BaseViewModel instance,
      MutableLiveData<UserCardsResponse> cardsLive) {
    instance.cardsLive = cardsLive;
  }

  /**
   * Target of the second UserCardsResponse provider; keep it paired with cardListLiveProvider.
   */
  public static void injectCardListLive(BaseViewModel instance,
      MutableLiveData<UserCardsResponse> cardListLive) {
    instance.cardListLive = cardListLive;
  }

  /**
   * Carries a UserCardsPreAuthResponse, a different type from the two card list fields above, so
   * it cannot be confused with them at compile time.
   */
  public static void injectValidCardsLive(BaseViewModel instance,
      MutableLiveData<UserCardsPreAuthResponse> validCardsLive) {
    instance.validCardsLive = validCardsLive;
  }

  /**
   * The payload type is OttoBluetoothConnection; this setter only replaces the field and makes no
   * call on the value it receives.
   */
  public static void injectConnectionLive(BaseViewModel instance,
      MutableLiveData<OttoBluetoothConnection> connectionLive) {
    instance.connectionLive = connectionLive;
  }
}
