/*
 * Drives BaseViewModel end to end against the backend that BackendStandIn starts, obtaining the
 * model through ViewModelProvider over the same factory chain the app uses. Each test instance
 * starts its own backend, points NetworkModule's URL property at it and creates the model;
 * tearDown undoes all three. A test calls a model method inside next, which observes one LiveData,
 * idles the main looper until a value arrives and returns that value. A failure comes back as a
 * null value, a toast or an onError code. logIn must run before calls that act for a user, because
 * it stores the answer in the shared manager that the HTTP client provider is built with.
 */
package com.callalor.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.BackendStandIn
import com.callalor.di.NetworkModule
import com.callalor.di.NetworkModule_ProvideApiServiceFactory
import com.callalor.di.NetworkModule_ProvideContextFactory
import com.callalor.di.NetworkModule_ProvideGsonFactory
import com.callalor.di.NetworkModule_ProvideOkHttpClientFactory
import com.callalor.di.NetworkModule_ProvideRetrofitFactory
import com.callalor.di.NetworkModule_ProvideSharedManagerFactory
import com.callalor.di.ViewModelFactory_Factory
import com.callalor.di.ViewModelFieldsModule
import com.callalor.di.ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideCautionListLiveFactory
import com.callalor.di.ViewModelFieldsModule_ProvideCitiesLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory
import com.callalor.di.ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideExtensionLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideInvoicesLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideMutableLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideSearchLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideSearchPreferencesDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideSharedLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideStringMutableLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideTransactionsLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideUserCardListLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideUserCardsLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory
import com.callalor.di.ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.booking.payment.PayCarIntentDetail
import com.callalor.repository.models.models.booking.payment.PayCarIntentRequest
import com.callalor.repository.models.models.booking.payment.PayCarIntentResponse
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.CarRequestDetail
import com.callalor.repository.models.models.searches.SearchRequest
import com.callalor.repository.models.models.user.LoginRequest
import com.callalor.repository.models.models.user.LoginRequestDetail
import com.callalor.repository.models.models.user.RegisterDetails
import com.callalor.repository.models.models.user.RegisterRequest
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.retrofit.ApiErrorCodes
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * BaseViewModel as the screens get it (ViewModelProvider over the ViewModelFactory), wired from NetworkModule's and
 * ViewModelFieldsModule's factories as DaggerAppComponent wires them, talking to the backend stand-in on loopback
 * through the base URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelBackendTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh backend with
     * its seeded accounts and cars, and tearDown stops it.
     */
    private val backend = BackendStandIn.start()
    private val store = ViewModelStore()
    /**
     * The URL property must be set before the model is created, because creating the model
     * resolves the API service and so builds Retrofit and OkHttp from NetworkModule at that
     * moment.
     */
    private val vm = run {
        System.setProperty(NetworkModule.API_URL_PROPERTY, backend.baseUrl)
        ViewModelProvider(store, viewModelFactory())[BaseViewModel::class.java]
    }
    /**
     * This is the "yyyy-MM-dd HH:mm:ss" form that the search, booking and payment requests carry.
     */
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    /**
     * Three days ahead at exactly 10:00:00 keeps the rental in the future whatever the clock
     * reads; end falls two days after start, so the window is always 48 hours.
     */
    private val start = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0).withSecond(0).withNano(0)
    private val end = format.format(start.plusDays(2))
    private val from = format.format(start)

    @After
    fun tearDown() {
        // Clearing the store calls onCleared on the model before the backend goes away; clearing
        // the property keeps this JVM-wide setting from reaching other test classes.
        store.clear()
        backend.stop()
        System.clearProperty(NetworkModule.API_URL_PROPERTY)
    }

    @Test
    fun registerThenLogInThenGetUser() {
        val email = "sam@callalor.test"
        // next returns the first value that data takes after the call, and the !! fails the test
        // when that value is null.
        val registered = next(vm.data) {
            vm.registerUser(RegisterRequest(RegisterDetails("Sam", "Lee", email, "1990-01-02", "secret-pass", "female", 0, null, null)))
        }!!
        assertTrue((registered.data as UserResp).isRegisterResponse)
        // not confirmed yet: refused with the server's message
        assertFalse(logIn(email, "secret-pass").success)
        // Login is refused until the e-mail is confirmed, and the toast shows the server's own
        // text.
        assertEquals("Please confirm your e-mail address first.", ShadowToast.getTextOfLatestToast())

        // the user follows the link of the confirmation e-mail
        OkHttpClient().newCall(Request.Builder().url(backend.lastMail(email)!!.link!!).build()).execute().close()
        // The confirmation link was followed with a plain OkHttpClient outside the app, and that
        // is what lets this second login succeed and report emailConfirmed.
        val login = logIn(email, "secret-pass")
        assertTrue(login.success)
        assertTrue((login.data as UserResp).emailConfirmed)

        // getUser runs after logIn has stored the answer's user and token in the shared manager
        // that the client provider was built with.
        val user = next(vm.data) { vm.getUser() }!!.data as UserResp
        assertEquals(email, user.email)
        assertEquals("Sam", user.firstName)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        // The backend already has this account; demo-pass-1 is its password in the other tests.
        assertFalse(logIn("demo@callalor.test", "not-the-password").success)
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSearchGivesTheFreeCarsAndABookingTakesItsCarOutOfThem() {
        logIn("demo@callalor.test", "demo-pass-1")
        // Maps each car model at station 1 to the id of its first free car: before any booking,
        // car 1 is the free clio and car 3 the free model3.
        assertEquals(mapOf("clio" to 1, "model3" to 3), freeCarsAtStation1())

        // bookCar answers on bookCarLive with a quote that echoes the car and the requesting
        // fragment; pay then creates the payment and markPaid settles it on the backend, which
        // takes car 1 out of the free cars.
        val quote = next(vm.bookCarLive) { vm.bookCar(carRequest(1), BookingRequestFromFragment.RECAP) }!!
        assertEquals(1, quote.car.id)
        assertEquals(BookingRequestFromFragment.RECAP, quote.fragment)
        assertTrue(backend.markPaid(pay(1).payment))

        // With car 1 booked, the free clio becomes car 2 and the model3 is unchanged.
        assertEquals(mapOf("clio" to 2, "model3" to 3), freeCarsAtStation1())
        // A refused booking still posts to bookCarLive, as null; without that post, next would
        // fail with "no answer".
        assertNull(next(vm.bookCarLive) { vm.bookCar(carRequest(1), BookingRequestFromFragment.RECAP) })
        assertEquals("This car is no longer available for these dates.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClientBelowTheServersMinimumVersionIsToldOnSearch() {
        logIn("demo@callalor.test", "demo-pass-1")
        // Raising the backend's minimum version after login makes the next search answer on
        // onError instead of searchLive.
        backend.settings.minAppVersion = "2.6"
        // DateFragment answers this code with the update dialog
        assertEquals(ApiErrorCodes.OUTDATED_CLIENT.value, next(vm.onError) { vm.searchRequest(SearchRequest(1, from, end)) }!!.code)
    }

    @Test
    fun aPaymentStaysUnpaidUntilTheTestMarksItPaid() {
        logIn("demo@callalor.test", "demo-pass-1")
        // pay returns the intents of carPayBookingIntent's answer: their payment field is what
        // markPaid takes, and payment_intent_id is what validateBooking takes.
        val intents = pay(3)
        // Before markPaid, validation posts null on validateBookingLive rather than posting
        // nothing.
        assertNull(next(vm.validateBookingLive) { vm.validateBooking(intents.payment_intent_id!!) })

        assertTrue(backend.markPaid(intents.payment))
        // Once the payment is marked paid, the same intent validates and names car 3, the car that
        // was paid for.
        assertEquals(3L, next(vm.validateBookingLive) { vm.validateBooking(intents.payment_intent_id!!) }!!.carId)
    }

    /** Logs in as the login screen does: the answer's user (and its token) kept in the shared preferences. */
    private fun logIn(email: String, password: String) =
        next(vm.data) { vm.loginUser(LoginRequest(LoginRequestDetail(email, password))) }!!.also {
            // Only a successful answer is stored, so a refused login leaves whatever user was
            // stored before.
            if (it.success) vm.sharedManager.updateUserData(it.data as UserResp)
        }

    /**
     * The search answers with a list of stations; station 1's cars are keyed by model, and the
     * value is null when no car of that model is free.
     */
    private fun freeCarsAtStation1() = next(vm.searchLive) { vm.searchRequest(SearchRequest(1, from, end)) }!!
        .first { it.id == 1 }.cars!!.associate { it.model to it.available?.id }

    /**
     * Uses the same window as the search, at station 1, with the car id sent as a string.
     */
    private fun carRequest(carId: Int) = CarRequest(CarRequestDetail(from, end, location = 1, carId = carId.toString()))

    /**
     * Pays for the given car at station 1 over the shared window; the trailing intents!! fails the
     * test when the answer carries none.
     */
    private fun pay(carId: Long) = (next(vm.data) {
        vm.carPayBookingIntent(PayCarIntentRequest(PayCarIntentDetail(location = 1, startDate = from, endDate = end, carId = carId,
            cardId = "card_demo_4242", cautionOption = "basic", payment = "card", searchId = 0)))
    }!!.data as PayCarIntentResponse).intents!!

    /** Runs [action], then idles the main looper (where the answers are delivered) until [live] takes a new value. */
    private fun <T> next(live: LiveData<T>, action: () -> Unit): T? {
        // Values are kept in a list so that a null value still ends the wait; only the first value
        // is returned.
        val values = mutableListOf<T?>()
        val observer = Observer<T> { values += it }
        live.observeForever(observer)
        // observeForever at once delivers any value the LiveData already holds, so that value is
        // dropped here and only the answer to this action is awaited.
        values.clear()
        action()
        // The wait is ten seconds in all; each pass sleeps 5 ms for the network threads and then
        // runs what they posted to the main looper, so check throws "no answer" after at most
        // about 2000 passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (values.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Removing the observer means the next call to next on the same LiveData starts without
        // it.
        live.removeObserver(observer)
        return values.first()
    }

    /** The providers DaggerAppComponent.initialize builds for BaseViewModel, in its order; the test's application as App. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelFactory(): ViewModelProvider.Factory {
        // Each DoubleCheck builds its value once and then hands back the same instance, as a
        // singleton binding does, so the HTTP client and the model share one shared manager, and
        // Retrofit and the model share one Gson.
        val network = NetworkModule()
        val fields = ViewModelFieldsModule()
        // Providers are built in dependency order: the context from the test's application, the
        // shared manager from the context, the client from both, Retrofit from the client and
        // Gson, and the API service from Retrofit.
        val context = DoubleCheck.provider(NetworkModule_ProvideContextFactory.create(network, InstanceFactory.create(RuntimeEnvironment.getApplication())))
        val shared = DoubleCheck.provider(NetworkModule_ProvideSharedManagerFactory.create(network, context))
        val client = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(network, context, shared))
        val gson = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(network))
        val retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(network, client, gson))
        val api = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(network, retrofit))
        // The arguments follow the parameter order of BaseViewModel_Factory.create, and each
        // LiveData field gets a single instance of its own, so the model posts to the same objects
        // the test observes.
        val baseViewModel = BaseViewModel_Factory.create(api, gson, context, shared,
            DoubleCheck.provider(ViewModelFieldsModule_ProvideMutableLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideStringMutableLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideSharedLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideExtensionLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideInvoicesLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideTransactionsLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideCitiesLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideSearchLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideCautionListLiveFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideSearchPreferencesDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideUserCardsLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideUserCardListLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory.create(fields)),
            DoubleCheck.provider(ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory.create(fields)))
        // A one-entry map from BaseViewModel's class to its provider; the unchecked cast widens
        // Provider<BaseViewModel> to Provider<ViewModel>, and ViewModelProvider's request for
        // BaseViewModel finds this entry.
        val creators = MapProviderFactory.builder<Class<out ViewModel>, ViewModel>(1)
            .put(BaseViewModel::class.java, baseViewModel as Provider<ViewModel>).build()
        return ViewModelFactory_Factory.create(creators).get()
    }
}
