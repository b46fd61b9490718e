/*
 * Tests how BaseViewModel reacts to API answers without any network: viewModel builds it through
 * its factory on a proxy ApiInterface whose methods answer, by name, with the Single given. setUp
 * swaps RxJava's io and main schedulers for trampoline, so each call has run its subscriber before
 * it returns. By then the call has already set its LiveData, SharedManager flags or toast. The
 * drive-mode tests build a DrivemodeResponse from JSON through booking, and the error tests build
 * failing HTTP answers through httpError. Every model in a test shares one SharedManager, which
 * setUp clears.
 */
package com.callalor.base

import androidx.lifecycle.MutableLiveData
import com.callalor.R
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.searches.SearchRequest
import com.callalor.repository.retrofit.ApiInterface
import com.callalor.utils.preferences.SharedManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/** BaseViewModel built as the app builds it (its factory and members injector), on an ApiInterface answering from the test. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var shared: SharedManager

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The cached booking and flags from an earlier test are wiped so that they don't carry
        // over.
        shared = SharedManager(context).apply { clear() }
    }

    @After
    fun tearDown() {
        // Resetting gives later tests in the same JVM the real schedulers back.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun offlineBookingIsKeptUntil210MinutesAfterItsEnd() {
        // A timeout with no HTTP answer, so the model works from the booking cached in shared.
        val offline = Single.error<DrivemodeResponse>(SocketTimeoutException())

        // before its end: shown as it is, still driving
        shared.setCurrentBooking(booking(ready = 2, endInMinutes = 60))
        shared.setDrivingStarted(true)
        var vm = viewModel("getDrivemodeData" to offline).apply { getDrivemodeData() }
        assertTrue(shared.isDrivingStarted())
        assertFalse(shared.isDriveEndRequested)
        assertNotNull(vm.drivemodeDataLive.value)

        // ended, within the 210 minutes: driving stops and the end is requested
        shared.setCurrentBooking(booking(ready = 2, endInMinutes = -209))
        // An end 209 minutes ago is one minute inside the 210-minute limit; the next case, at 211,
        // is one minute past it.
        vm = viewModel("getDrivemodeData" to offline).apply { getDrivemodeData() }
        assertFalse(shared.isDrivingStarted())
        assertTrue(shared.isDriveEndRequested)
        assertNotNull(shared.getCurrentBooking())
        assertNotNull(vm.drivemodeDataLive.value)

        // past end + 210 minutes: the booking is dropped
        shared.setCurrentBooking(booking(ready = 2, endInMinutes = -211))
        vm = viewModel("getDrivemodeData" to offline).apply { getDrivemodeData() }
        assertNull(shared.getCurrentBooking())
        assertFalse(shared.isDriveEndRequested)
        // Once the booking is dropped nothing is posted, so drivemodeDataLive on this fresh model
        // stays null.
        assertNull(vm.drivemodeDataLive.value)
    }

    @Test
    fun bookingStateFromTheServerSetsDrivingAndTheCache() {
        // Each fetch starts from empty preferences, so only this answer decides the driving flag
        // and the cache.
        fun fetch(answer: DrivemodeResponse) {
            shared.clear()
            viewModel("getDrivemodeData" to Single.just(answer)).getDrivemodeData()
        }

        // ready 2 starts driving and caches the booking, whose id is the 7 that booking writes.
        fetch(booking(ready = 2, endInMinutes = 60))
        assertTrue(shared.isDrivingStarted())
        assertEquals(7L, shared.getCurrentBooking()!!.booking.id)

        // ready 1 caches the booking but doesn't start driving.
        fetch(booking(ready = 1, endInMinutes = 60))
        assertFalse(shared.isDrivingStarted())
        assertNotNull(shared.getCurrentBooking())

        // no Bluetooth token: never cached
        fetch(booking(ready = 2, endInMinutes = 60, bluetoothToken = false))
        assertNull(shared.getCurrentBooking())

        shared.setDrivingStarted(true)
        // A null state ends driving that was started before the fetch.
        viewModel("getDrivemodeData" to Single.just(booking(ready = null, endInMinutes = 60))).getDrivemodeData()
        assertFalse(shared.isDrivingStarted())
    }

    @Test
    fun httpErrorsShowTheServerMessageOrTheGenericOne() {
        fun failWith(body: String): String? {
            // setCardAsDefault serves as a call whose failure shows a toast; here it fails with an
            // HTTP 400 carrying the given body.
            viewModel("setCardAsDefault" to Single.error<Any>(httpError(400, body))).setCardAsDefault("card")
            return ShadowToast.getTextOfLatestToast()
        }

        // The message is read from error.reason.error first, and from a top-level message
        // otherwise.
        assertEquals("Card refused", failWith("""{"error":{"code":42,"reason":{"error":"Card refused"}}}"""))
        assertEquals("No such user", failWith("""{"message":"No such user"}"""))
        // no message: the text named after the code
        assertEquals(context.getString(R.string.api_error_121), failWith("""{"error":{"code":121,"reason":{"error":""}}}"""))
        // A body that isn't JSON gives the generic text.
        assertEquals(context.getString(R.string.smth_wrong), failWith("<html>Bad gateway</html>"))

        // This server message is replaced by a local string, and that toast is shown long.
        assertEquals(context.getString(R.string.profil_message_rejected), failWith("""{"message":"User account deactivated."}"""))
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun failuresWithoutHttpAnswerGoToErrorUtilsAndSearchReportsTimeout() {
        // An exception with no HTTP response gives the generic toast.
        viewModel("setCardAsDefault" to Single.error<Any>(SocketTimeoutException())).setCardAsDefault("card")
        assertEquals(context.getString(R.string.smth_wrong), ShadowToast.getTextOfLatestToast())

        val request = SearchRequest(1, "2024-12-25 10:00:00", "2024-12-26 10:00:00")
        // searchRequest reports failures on onError instead of a toast: a timeout becomes code -1
        // with the message "Timeout".
        var vm = viewModel("searchRequest" to Single.error<Any>(SocketTimeoutException())).apply { searchRequest(request) }
        assertEquals(-1, vm.onError.value!!.code)
        assertEquals("Timeout", vm.onError.value!!.message)

        vm = viewModel("searchRequest" to Single.error<Any>(httpError(422, """{"error":{"code":61,"reason":{"error":"No car"}}}""")))
            .apply { searchRequest(request) }
        // An HTTP error passes its code and reason through, and nothing is saved as search data.
        assertEquals(61, vm.onError.value!!.code)
        assertEquals("No car", vm.onError.value!!.message)
        assertTrue(shared.getSearchData().isEmpty())
    }

    /**
     * Wraps a non-2xx Response with a JSON body in the HttpException that Retrofit's RxJava
     * adapter raises for such answers.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    private fun booking(ready: Int?, endInMinutes: Long, bluetoothToken: Boolean = true): DrivemodeResponse {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // endInMinutes moves the end away from now: -209 puts it 12,540,000 ms in the past,
        // written in the same pattern that Gson parses below.
        val end = format.format(Date(System.currentTimeMillis() + endInMinutes * 60_000))
        // Written into the booking object only when asked for; without it the booking has no
        // bluetooth_token at all.
        val token = if (bluetoothToken) ""","bluetooth_token":{"uuid":"u","token":"t","sessionKey":"k"}""" else ""
        // A null ready makes the JSON state null rather than an object.
        val state = if (ready == null) "null" else """{"ready":$ready}"""
        val json = """{"state":$state,"booking":{"id":7,"end_date":"$end","ended":0$token},"car":{},"location":{}}"""
        return GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, DrivemodeResponse::class.java)
    }

    /** Each call answers as given; any other call never answers. */
    private fun viewModel(vararg answers: Pair<String, Single<*>>): BaseViewModel {
        // Each ApiInterface call is looked up by method name alone, so overloads share one answer;
        // calls not listed get Single.never and never emit.
        val api = Proxy.newProxyInstance(ApiInterface::class.java.classLoader, arrayOf(ApiInterface::class.java)) { proxy, method, _ ->
            if (method.declaringClass == Any::class.java) System.identityHashCode(proxy)
            else answers.toMap()[method.name] ?: Single.never<Any>()
        } as ApiInterface
        // Twenty-seven providers in the factory's parameter order: the API, Gson, context and
        // shared manager, then one fresh MutableLiveData for each LiveData field, with each type
        // inferred from its parameter.
        return BaseViewModel_Factory.create(
            p(api), p(Gson()), p(context), p(shared),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData()),
            p(MutableLiveData()), p(MutableLiveData()), p(MutableLiveData())
        ).get()
    }

    /**
     * Returns the same instance on every get, like the singletons the app injects.
     */
    private fun <T> p(value: T) = Provider { value }
}
