/*
 * Holds the shared networking layer for the app's screens. Each public method makes one
 * ApiInterface call through observeAndSubscribe, tracks it in a CompositeDisposable, and reports
 * the result through injected MutableLiveData fields, most often the generic data channel as
 * Response(success, payload). Failures become user-facing text through parseError, getErrorMessage
 * and getError, which read the Retrofit error body with Gson and fall back to string resources.
 * Many calls also write to SharedManager, which acts as the offline cache and stores the current
 * booking, the driving flags and any unsent start or end metrics. The drive flow runs
 * startBooking, then endMetrics and endRentalTable, and each of these triggers getDrivemodeData,
 * which reconciles the server's booking with the cached one. onCleared disposes the subscriptions
 * added so far and saves the last booking id.
 */
package com.callalor.base

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.batch.android.Batch
import com.google.gson.Gson
import com.callalor.R
import com.callalor.bluetooth.events.OttoBluetoothConnection
import com.callalor.di.ApplicationContext
import com.callalor.di.History
import com.callalor.di.HistoryPassed
import com.callalor.di.Invoices
import com.callalor.di.PaymentCards
import com.callalor.di.UserCards
import com.callalor.repository.models.bluetooth.SendStartRentalValues
import com.callalor.repository.models.classes.BookingInformation
import com.callalor.repository.models.models.PushDetail
import com.callalor.repository.models.models.PushRequest
import com.callalor.repository.models.models.Response
import com.callalor.repository.models.models.booking.AdditionalDriverCheckRequest
import com.callalor.repository.models.models.booking.AdditionalDriverSetRequest
import com.callalor.repository.models.models.booking.BookingCouponRequest
import com.callalor.repository.models.models.booking.BookingGetCar
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.booking.ExtensionRequest
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.StartBookingRequest
import com.callalor.repository.models.models.booking.caution.CautionRequest
import com.callalor.repository.models.models.booking.caution.CautionResponse
import com.callalor.repository.models.models.booking.credit_cards.CardRequest
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.credit_cards.UserCardsPreAuthResponse
import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse
import com.callalor.repository.models.models.booking.drive.CachedEndRentalData
import com.callalor.repository.models.models.booking.drive.DamageRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsResponse
import com.callalor.repository.models.models.booking.drive.EndRentalTableRequest
import com.callalor.repository.models.models.booking.drive.FeedbackRequest
import com.callalor.repository.models.models.booking.drive.FeedbackRequestDetail
import com.callalor.repository.models.models.booking.drive.FeedbackResp
import com.callalor.repository.models.models.booking.drive.StartMetricsResponse
import com.callalor.repository.models.models.booking.drivemode.AddKmPayRequest
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequest
import com.callalor.repository.models.models.booking.payment.ExtendPayRequest
import com.callalor.repository.models.models.booking.payment.PayCarIntentRequest
import com.callalor.repository.models.models.booking.payment.PayInsuranceRequest
import com.callalor.repository.models.models.booking.payment.PayProCarRequest
import com.callalor.repository.models.models.booking.payment.UnpaidInvoicePayRequest
import com.callalor.repository.models.models.booking.payment.ValidateBookingResponse
import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse
import com.callalor.repository.models.models.car.CarInversStatus
import com.callalor.repository.models.models.car.CloudboxxData
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.SearchRequest
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.repository.models.models.user.Cities
import com.callalor.repository.models.models.user.FacebookLoginRequest
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.repository.models.models.user.IxrerexScanRequest
import com.callalor.repository.models.models.user.LoginRequest
import com.callalor.repository.models.models.user.MyCallalorSubscribeRequest
import com.callalor.repository.models.models.user.RegisterRequest
import com.callalor.repository.models.models.user.ResetPasswordRequest
import com.callalor.repository.models.models.user.ResetPasswordRequestEmail
import com.callalor.repository.models.models.user.SMSCodeRequest
import com.callalor.repository.models.models.user.SearchPreferencesRequest
import com.callalor.repository.models.models.user.SearchPreferencesResponse
import com.callalor.repository.models.models.user.TokenRequest
import com.callalor.repository.models.models.user.Transaction
import com.callalor.repository.models.models.user.UserProfileRequest
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.repository.retrofit.ApiInterface
import com.callalor.repository.retrofit.ErrorObject
import com.callalor.repository.retrofit.ErrorResponse
import com.callalor.utils.extensions.addMinutes
import com.callalor.utils.extensions.observeAndSubscribe
import com.callalor.utils.extensions.toast
import com.callalor.utils.extensions.toastLong
import com.callalor.utils.network.ErrorUtils
import com.callalor.utils.preferences.SharedManager

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import retrofit2.HttpException


/**
 * Meant to be subclassed by screen view models. Its dependencies arrive by field injection, so
 * every lateinit field below must be injected before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
open class BaseViewModel @Inject constructor() : ViewModel() {
    /* API */
    @Inject
    lateinit var api: ApiInterface

    /**
     * The qualifier selects the application context. Toasts and resource lookups made from async
     * callbacks therefore do not hold a screen's context.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    /**
     * The persistent store behind every cache fallback in this class: search results, histories,
     * invoices, transactions, search preferences, the current booking, and cached start and end
     * requests.
     */
    @Inject
    lateinit var sharedManager: SharedManager

    @Inject
    lateinit var internetNetworkLive: MutableLiveData<Boolean>

    @Inject
    lateinit var langLive: MutableLiveData<String>

    @Inject
    lateinit var anyLive: MutableLiveData<Any>

    /**
     * Generic result channel shared by most calls. Each Response pairs a success flag with a
     * payload of differing type, so observers must check the payload's type to tell which request
     * answered. A later call can overwrite an earlier result before it is observed.
     */
    @Inject
    lateinit var data: MutableLiveData<Response>

    @Inject
    lateinit var searchLive: MutableLiveData<List<SearchResponse>>

    @Inject
    lateinit var cautionListLive: MutableLiveData<List<CautionResponse>>

    /**
     * History and HistoryPassed tell apart two bindings of the same List<BookingHistory> type.
     * Without them the injector could not choose between upcoming and past bookings.
     */
    @History
    @Inject
    lateinit var bookHistoryLive: MutableLiveData<List<BookingHistory>>

    @HistoryPassed
    @Inject
    lateinit var bookHistoryPassedLive: MutableLiveData<List<BookingHistory>>

    @Inject
    lateinit var citiesLive: MutableLiveData<List<Cities>>

    @Inject
    lateinit var searchPreferencesLive: MutableLiveData<SearchPreferencesResponse>

    /**
     * PaymentCards and UserCards likewise separate two UserCardsResponse bindings. getUserCards
     * fills this one, and getUserCardList fills cardListLive.
     */
    @PaymentCards
    @Inject
    lateinit var cardsLive: MutableLiveData<UserCardsResponse>

    @UserCards
    @Inject
    lateinit var cardListLive: MutableLiveData<UserCardsResponse>

    @Inject
    lateinit var validCardsLive: MutableLiveData<UserCardsPreAuthResponse>

    @Inject
    lateinit var bookCarLive: MutableLiveData<BookingGetCar>

    @Invoices
    @Inject
    lateinit var invoicesLive: MutableLiveData<List<InvoicesResponse>>

    @Inject
    lateinit var transactionsLive: MutableLiveData<List<Transaction>>

    @Inject
    lateinit var validateBookingLive: MutableLiveData<ValidateBookingResponse>

    @Inject
    lateinit var validatePaymentLive: MutableLiveData<ValidatePaymentResponse>

    @Inject
    lateinit var extensionDataLive: MutableLiveData<ExtensionResp>

    @Inject
    lateinit var drivemodeDataLive: MutableLiveData<DrivemodeResponse>

    @Inject
    lateinit var connectionLive: MutableLiveData<OttoBluetoothConnection>

    @Inject
    lateinit var cloudboxxDataLive: MutableLiveData<SendStartRentalValues>

    @Inject
    lateinit var bookingLive: MutableLiveData<BookingInformation>

    @Inject
    lateinit var gson: Gson

    var navigationLayoutId = 0
    var containerLayoutId = 0

    /**
     * Receives ErrorObject values built from the (code, message) pair that getError or timeout
     * returns. It is used where a screen handles the error itself instead of showing a toast.
     */
    val onError = MutableLiveData<ErrorObject>()
    /**
     * Collects every subscription this class starts so that onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * The last booking id passed to addDamage, startBooking, checkCloudboxxMetrics, endMetrics,
     * getBookingExtension or feedback. onCleared writes it to SharedManager if it is not 0.
     */
    var bookingId: Long = 0

    /**
     * Shows a toast for HTTP errors and passes every other throwable, such as I/O failures, to
     * ErrorUtils.traceErrors. A deactivated-account reply is matched by substring and shown as a
     * long toast with a localized resource instead of the raw server text.
     */
    private fun parseError(it: Throwable) {
        if (it is HttpException) {
            val message = getErrorMessage(it)
            if (message.contains("User account deactivated.")) {
                context.toastLong(context.getString(R.string.profil_message_rejected))
            } else {
                context.toast(message)
            }
        } else {
            ErrorUtils.traceErrors(it, context)
        }
    }

    /**
     * Picks the text to show. The server's message comes first. If it is empty, the code picks a
     * string resource named after the error code, for example code 401 looks up "api_error_401".
     * getIdentifier returns 0 when no such resource exists, and that case, like any exception,
     * falls back to smth_wrong.
     */
    private fun getErrorMessage(t: HttpException): String {
        return try {
            val error = getError(t)
            var message = error.second
            val code = error.first
            if (message.isEmpty()) {
                val id = context.resources.getIdentifier(
                    "api_error_$code",
                    "string",
                    context.packageName
                )
                message = context.resources.getString(if (id == 0) R.string.smth_wrong else id)
            }
            message
        } catch (e: Exception) {
            e.printStackTrace()
            context.resources.getString(R.string.smth_wrong)
        }
    }

    /**
     * Returns (code, message) from the JSON error body. OkHttp's errorBody().string() can be read
     * only once, so each HttpException should pass through here a single time.
     */
    private fun getError(t: HttpException): Pair<Int, String> {
        return try {
            // Gson returns null for a null input string, which is why every field access below is
            // null-safe.
            val errorResponse =
                gson.fromJson(t.response()?.errorBody()?.string(), ErrorResponse::class.java)
            // Code priority is the nested error.code, then the top-level apiCode, then 0. Message
            // priority is error.reason.error, then message, then the generic smth_wrong text.
            val code = if (errorResponse?.error?.code != null) {
                errorResponse.error.code
            } else {
                errorResponse?.apiCode ?: 0
            }
            val message = errorResponse?.error?.reason?.error ?: errorResponse?.message
                ?: context.resources.getString(R.string.smth_wrong)
            Pair(code, message)
        } catch (e: Exception) {
            // On a parse failure the HTTP status code stands in for the API code, so
            // getErrorMessage may still find a matching api_error_ resource.
            Pair(t.code(), context.resources.getString(R.string.smth_wrong))
        }
    }

    /**
     * Substitute error pair that searchRequest reports for any failure that is not an HTTP error.
     */
    private fun timeout(): Pair<Int, String> {
        return Pair(-1, "Timeout")
    }

    /* User */
    fun fetchData() {
        // An empty token means no one is logged in, and then nothing is fetched. The four requests
        // run independently, with no order between their results.
        if (sharedManager.userToken.isNotEmpty()) {
            getUser()
            getCities()
            getSearchPreferences()
            sendToken()
        }
    }

    /**
     * On success this refreshes the stored user, publishes it, mirrors it into Batch attributes
     * and then chains into getUserCards, which depends on the mobilityContract value just stored.
     * Errors other than HTTP ones are ignored here.
     */
    fun getUser() {
        disposable.add(
            api.getUser()
                .observeAndSubscribe()
                .subscribe(
                    { it ->
                        sharedManager.updateUserData(it)
                        data.value = Response(true, it)
                        updateBatchData(it)
                        getUserCards()
                    },
                    {
                        if (it is HttpException) {
                            onError.value = ErrorObject(getError(it))
                        }
                    }
                )
        )
    }

    /**
     * Pushes profile fields to Batch for segmentation. updateBatchData runs after
     * sharedManager.updateUserData, so the identity and license flags and mtMember read the fresh
     * data.
     */
    private fun updateBatchData(consumerUser: UserResp) {
        Batch.User.editor()
            .setAttribute("company", consumerUser.company.toString())
            .setAttribute("city", consumerUser.city.toString())
            .setAttribute("zip", consumerUser.zipCode.toString())
            .setAttribute("optin_offres", consumerUser.subscribePromotions)
            .setAttribute("status", consumerUser.accountValidationStatus.toString())
            .setAttribute("has_id_card", sharedManager.isIdentityCompleted())
            .setAttribute("has_driving_license", sharedManager.isLicenseCompleted())
            .save()
        // Only mtMember values 1 and 2 set subscription_type, to "mensuel" and "annuel". Any other
        // value leaves the attribute as Batch last stored it.
        when (sharedManager.userData.mtMember) {
            1 -> {
                Batch.User.editor().setAttribute("subscription_type", "mensuel").save()
            }
            2 -> {
                Batch.User.editor().setAttribute("subscription_type", "annuel").save()
            }
        }
    }

    /**
     * Runs once after registration. The birth date must match yyyy-MM-dd, for example
     * "1990-05-14". If parsing fails, the exception skips the whole editor chain, so the
     * identifier and registration_date are not saved either.
     */
    private fun registerBatchData(consumerUser: UserResp) {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val now = Calendar.getInstance().time
            Batch.User.editor()
                .setIdentifier(consumerUser.id.toString())
                .setAttribute("registration_date", now)
                .setAttribute("gender", consumerUser.gender)
                .setAttribute("birth_date", simpleDateFormat.parse(consumerUser.birthDate.toString()) as Date)
                .save()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun myCallalorSubscribe(
        request: MyCallalorSubscribeRequest
    ) {
        // After a successful subscription the user is fetched again so that membership fields,
        // such as mtMember, are refreshed in storage and in Batch.
        disposable.add(
            api.myCallalorSubscribe(request).observeAndSubscribe()
                .subscribe({
                    data.value = Response(true, it)
                    this.getUser()
                }, {
                    this.parseError(it)
                })
        )
    }

    fun ixrerexToken(request: IxrerexScanRequest) {
        // Both outcomes go to data, with the flag telling them apart. On failure the payload is
        // the throwable itself, and no toast is shown.
        disposable.add(
            api.ixrerexScan(request).observeAndSubscribe()
                .subscribe({
                    data.value = Response(true, it)
                }, {
                    data.value = Response(false, it)
                })
        )
    }

    fun ixrerexCancel(type: String) {
        // The user is fetched again whether or not the cancel succeeds, so the stored profile
        // reflects the server either way.
        disposable.add(
            api.ixrerexCancel(type).observeAndSubscribe()
                .subscribe({
                    getUser()
                }, {
                    getUser()
                })
        )
    }

    fun getOAuthToken(request: TokenRequest) {
        // A token is the only result that triggers fetchData, which begins loading the session
        // data. This assumes the token has already been saved, because fetchData returns early
        // while userToken is empty.
        disposable.add(
            api.getOAuthToken(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                fetchData()
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun registerUser(request: RegisterRequest) {
        disposable.add(
            api.registerUser(request).observeAndSubscribe().subscribe({
                // isRegisterResponse is true only after registration. Every login path sets it to false.
                data.value = Response(true, it.copy(isRegisterResponse = true))
                registerBatchData(it)
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun confirmUser(token: String) {
        disposable.add(
            api.confirmUser(token).observeAndSubscribe().subscribe(ConfirmUserSuccessHandler, ConfirmUserErrorHandler)
        )
    }

    fun loginUser(request: LoginRequest) {
        disposable.add(
            api.loginUser(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it.copy(isRegisterResponse = false))
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun facebookLoginUser(request: FacebookLoginRequest) {
        disposable.add(
            api.facebookLoginUser(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it.copy(isRegisterResponse = false))
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    /**
     * The response is tagged with isUpdateProfile so that data observers can tell it from login
     * and registration results. It is stored at once, and getUser later replaces it with the full
     * server copy.
     */
    fun updateUserProfile(request: UserProfileRequest) {
        disposable.add(
            api.updateUserProfile(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it.copy(isUpdateProfile = true))
                getUser()
                sharedManager.updateUserData(it)
            }, {
                parseError(it)
            })
        )
    }

    /**
     * Deactivate Account
     * This method to deactivate account
     */
    fun deactivateAccount() {
        // The response is tagged as not a registration result, which keeps it in line with the
        // login paths for observers of data.
        disposable.add(
            api.deactivateAccount().observeAndSubscribe().subscribe({
                data.value = Response(true, it.copy(isRegisterResponse = false))
            }, {
                parseError(it)
            })
        )
    }

    fun resetPasswordEmail(requestEmail: ResetPasswordRequestEmail) {
        // Both branches post Response(true, true) and show no error, so the screen reacts the same
        // way whatever the server answers.
        disposable.add(
            api.resetPasswordEmail(requestEmail).observeAndSubscribe().subscribe({
                data.value = Response(true, true)
            }, {
                data.value = Response(true, true)
            })
        )
    }

    fun resetPassword(request: ResetPasswordRequest) {
        // Unlike the email variant, a failure here posts Response(false, false) and shows the
        // parsed error.
        disposable.add(
            api.resetPassword(request).observeAndSubscribe().subscribe({
                data.value = Response(true, true)
            }, {
                data.value = Response(false, false)
                parseError(it)
            })
        )
    }

    /* SMS */
    fun askSMSValidationCode() {
        // The try block only catches exceptions thrown while the call is built or subscribed.
        // Errors from the request itself reach the error lambda.
        try {
            disposable.add(
                api.askSMSValidationCode().observeAndSubscribe().subscribe(AskSmsValidationCodeHandler, {
                    parseError(it)
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkSMSCode(code: SMSCodeRequest) {
        disposable.add(
            api.checkSMSCode(code).observeAndSubscribe().subscribe({
                getUser()
                data.value = Response(true, code)
            }, {
                // For HTTP failures this produces two toasts: this fixed text, then the parsed
                // server message from parseError.
                context.toast("SMS Verification wasn't correct please try again.")
                parseError(it)
            })
        )
    }

    /* Cards */
    fun getUserCardList() {
        // Feeds cardListLive, which addUserCard and setCardAsDefault refresh for users with
        // mobilityContract 1.
        disposable.add(
            api.getUserCards()
                .observeAndSubscribe()
                .subscribe({
                    val list = it.cards
                    // sortByDescending on a Boolean puts isSelected == true first, because true
                    // sorts above false.
                    list.sortByDescending { card -> card.isSelected }
                    // The "card_pro" placeholder is appended after sorting, so it always ends up
                    // last, even if it is the only card marked selected.
                    if (sharedManager.userData.mobilityContract == 1) it.cards.add(
                        CardRequestDetail(
                            "card_pro", "", "", "", "", "", "", "", "", "", "", 1, "valid", "", "", true
                        )
                    )
                    cardListLive.value = it
                }, {
                    parseError(it)
                })
        )
    }

    fun getUserCards() {
        // Users with mobilityContract 1 never reach the card endpoints here. Both cardsLive and
        // validCardsLive receive the same single placeholder card.
        if (sharedManager.userData.mobilityContract != 1) {
            disposable.add(
                api.getUserCards()
                    .observeAndSubscribe()
                    .subscribe({
                        // The valid-card request starts before cardsLive is set. Their results
                        // arrive independently, in either order.
                        getUserValidCards()
                        val list = it.cards
                        list.sortByDescending { card -> card.isSelected }
                        cardsLive.value = it
                    }, {
                        parseError(it)
                    })
            )
        } else {
            val card = arrayListOf(
                CardRequestDetail("card_pro", "", "", "", "", "", "", "", "", "", "", 1, "valid", "", "", true)
            )
            cardsLive.value = UserCardsResponse(1, true, "", card)
            validCardsLive.value = UserCardsPreAuthResponse("", card)
        }
    }

    private fun getUserValidCards() {
        disposable.add(
            api.getUserValidCards()
                .observeAndSubscribe()
                .subscribe({
                    val list = it.cards
                    list.sortByDescending { card -> card.isSelected }
                    validCardsLive.value = it
                }, {
                    // Besides the ErrorObject, the throwable is also posted on data with a false
                    // flag, so screens watching either channel see the failure.
                    data.value = Response(false, it)
                    if (it is HttpException) {
                        onError.value = ErrorObject(getError(it))
                    }
                })
        )
    }

    /**
     * Card Request
     * This method called to add new card/update default card
     *
     */
    fun addUserCard(request: CardRequest) {
        disposable.add(
            api.addUserCard(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                // The refresh follows the same rule as the card getters: contract users reload
                // cardListLive, and all others reload cardsLive and validCardsLive.
                if (sharedManager.userData.mobilityContract == 1) {
                    this.getUserCardList()
                } else {
                    this.getUserCards()
                }
            }, {
                data.value = Response(false, it)
                if (it is HttpException) {
                    onError.value = ErrorObject(getError(it))
                }
            })
        )
    }

    fun setCardAsDefault(cardId: String) {
        disposable.add(
            api.setCardAsDefault(cardId).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                if (sharedManager.userData.mobilityContract == 1) {
                    this.getUserCardList()
                } else {
                    this.getUserCards()
                }
            }, {
                this.parseError(it)
            })
        )
    }

    /**
     * Search Request
     * This method called to search new cars
     *
     */
    fun searchRequest(searchRequest: SearchRequest) {
        disposable.add(
            api.searchRequest(searchRequest).observeAndSubscribe().subscribe({
                // Only non-empty results replace the cached search. An empty result is still
                // published but keeps the previous cache.
                if (it.isNotEmpty()) sharedManager.setSearchData(it)
                searchLive.value = it
            }, {
                // Any failure clears the cached search. Any non-HTTP failure, such as a lost
                // connection, is reported with the timeout pair (-1, "Timeout").
                sharedManager.setSearchData(listOf())
                if (it is HttpException) {
                    onError.value = ErrorObject(getError(it))
                } else onError.value = ErrorObject(timeout())
            })
        )
    }

    fun getBookingHistory() {
        disposable.add(
            api.bookingHistory().observeAndSubscribe().subscribe({
                // Offline fallback pattern, also used by getBookingPassedHistory, getInvoices and
                // getTransactions: non-empty results overwrite the cache, and on error the cached
                // list is published instead.
                if (it.isNotEmpty()) sharedManager.setUserBookingHistory(it)
                bookHistoryLive.value = it
            }, {
                bookHistoryLive.value = sharedManager.userBookingHistory
                if (it is HttpException) context.toast(getErrorMessage(it))
            })
        )
    }

    fun getBookingPassedHistory() {
        disposable.add(
            api.bookingPassedHistory().observeAndSubscribe().subscribe({
                if (it.isNotEmpty()) sharedManager.setUserBookingPassedHistory(it)
                bookHistoryPassedLive.value = it
            }, {
                bookHistoryPassedLive.value = sharedManager.userBookingPassedHistory
                if (it is HttpException) context.toast(getErrorMessage(it))
            })
        )
    }

    fun getCautionList(request: CautionRequest) {
        disposable.add(
            api.cautionList(request).observeAndSubscribe().subscribe({
                cautionListLive.value = it
            }, {
                // Non-HTTP failures leave cautionListLive untouched, so observers receive nothing
                // in that case.
                if (it is HttpException) {
                    cautionListLive.value = null
                    onError.value = ErrorObject(getError(it))
                }
            })
        )
    }

    fun getCarInversDetails(bookingId: Long) {
        disposable.add(
            api.getCarStatus(bookingId).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                // A failure posts a CarInversStatus built with null, so observers always receive
                // that type, with the false flag marking the failure.
                data.value = Response(false, CarInversStatus(null))
            })
        )
    }

    fun bookCar(carRequest: CarRequest, fragment: BookingRequestFromFragment) {
        disposable.add(
            api.bookCar(carRequest).observeAndSubscribe().subscribe({
                // The requesting fragment value is carried in the result. Screens sharing
                // bookCarLive can tell whose booking this is, and null signals a failure.
                bookCarLive.value = it.copy(fragment = fragment)
            }, {
                bookCarLive.value = null
                parseError(it)
            })
        )
    }

    fun carPayBookingIntent(request: PayCarIntentRequest) {
        disposable.add(
            api.carPayBookingIntent(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false, it)
                if (it is HttpException) {
                    onError.value = ErrorObject(getError(it))
                }
            })
        )
    }

    fun validateBooking(stripeToken: String) {
        disposable.add(
            api.validateBooking(stripeToken).observeAndSubscribe().subscribe({
                validateBookingLive.value = it
            }, {
                // A null value marks failure, and the error itself is not shown.
                validateBookingLive.value = null
            })
        )
    }

    fun validatePayment(stripeToken: String) {
        // The request starts one second after the call, on the main looper. Its disposable is
        // added to the composite only at that moment, not when validatePayment is called.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                disposable.add(
                    api.validatePayment(stripeToken).observeAndSubscribe().subscribe({
                        validatePaymentLive.value = it
                    }, {
                        validatePaymentLive.value = null
                    })
                )
            }, 1000
        )
    }

    fun carPayProBooking(request: PayProCarRequest) {
        disposable.add(
            api.carPayProBooking(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false, it)
            })
        )
    }

    fun payInsurance(request: PayInsuranceRequest) {
        disposable.add(
            api.payInsurance(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false, it)
            })
        )
    }

    fun getInvoices() {
        disposable.add(
            api.getInvoices(sharedManager.userData.id).observeAndSubscribe().subscribe({
                if (it.isNotEmpty()) sharedManager.setUserInvoicesHistory(it)
                invoicesLive.value = it
            }, {
                invoicesLive.value = sharedManager.userInvoicesHistory
                if (it is HttpException) context.toast(getErrorMessage(it))
            })
        )
    }

    fun getTransactions() {
        disposable.add(
            api.getTransactions().observeAndSubscribe().subscribe({
                if (it.isNotEmpty()) sharedManager.setUserTransactions(it)
                transactionsLive.value = it
            }, {
                transactionsLive.value = sharedManager.userTransactions
            })
        )
    }

    /**
     * Private because it only runs as part of fetchData after a session exists.
     */
    private fun getCities() {
        disposable.add(
            api.getCities().observeAndSubscribe().subscribe({
                citiesLive.value = it.cities
            }, {
                parseError(it)
            })
        )
    }

    private fun getSearchPreferences() {
        disposable.add(
            api.getSearchPreferences().observeAndSubscribe().subscribe({
                searchPreferencesLive.value = it
                sharedManager.setSearchPreferences(it)
            }, {
                // On failure the cached preferences are published before the error toast, so the
                // search screen can still be filled offline.
                searchPreferencesLive.value = sharedManager.searchPreferences
                parseError(it)
            })
        )
    }

    fun saveSearchPreferences(request: SearchPreferencesRequest) {
        disposable.add(
            api.saveSearchPreferences(request).observeAndSubscribe().subscribe({
                searchPreferencesLive.value = it
                sharedManager.setSearchPreferences(it)
            }, {
                parseError(it)
            })
        )
    }

    fun bookingCoupon(request: BookingCouponRequest) {
        disposable.add(
            api.bookingCoupon(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false, it)
                if (it is HttpException) {
                    onError.value = ErrorObject(getError(it))
                }
            })
        )
    }

    fun checkAdditionalDriver(carRequest: AdditionalDriverCheckRequest) {
        disposable.add(
            api.checkAdditionalDriver(carRequest).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                // Most booking actions from here on report failure as Response(false) with no
                // payload. Only some of them also show a toast through parseError.
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun setAdditionalDriver(request: AdditionalDriverSetRequest) {
        disposable.add(
            api.setAdditionalDriver(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun getKMPA(duration: String, carModel: String) {
        disposable.add(
            api.getKMPA(duration, carModel).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun createCapture(intentRequest: CaptureIntentRequest) {
        disposable.add(
            api.createCapture(intentRequest).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
                parseError(it)
            })
        )
    }

    fun extendPay(request: ExtendPayRequest) {
        disposable.add(
            api.extendPay(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                // A returned booking means the extension changed the active rental, so the cached
                // drive-mode state is refreshed.
                if (it.booking != null) getDrivemodeData()
            }, {
                data.value = Response(false)
            })
        )
    }

    fun unpaidInvoicePay(request: UnpaidInvoicePayRequest) {
        disposable.add(
            api.unpaidInvoicePay(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
            })
        )
    }

    fun addDamage(bookingId: Long, request: DamageRequest) {
        // Storing the id lets onCleared persist it even if the screen closes before the reply
        // arrives.
        this.bookingId = bookingId
        disposable.add(
            api.addDamage(bookingId, request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
            })
        )
    }

    fun addKm(bookingId: Long) {
        disposable.add(
            api.addKm(bookingId).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
            })
        )
    }

    fun addKmPay(request: AddKmPayRequest) {
        disposable.add(
            api.addKmPay(request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false)
            })
        )
    }

    /**
     * Starting is treated as optimistic. Both branches mark the booking as started locally and
     * refresh drive mode, and only the success branch clears the cached request.
     */
    fun startBooking(bookingId: Long, request: StartBookingRequest) {
        this.bookingId = bookingId
        disposable.add(
            api.startBooking(bookingId, request).observeAndSubscribe().subscribe({
                updateBookingStartMetrics(request)
                data.value = Response(true, it)
                sharedManager.setStartMetrics(null)
                getDrivemodeData()
            }, {
                // A failed start keeps the request in SharedManager so it can be sent later. The
                // server's "Booking is already in progress" answer means the start already
                // happened, so the cached request is dropped.
                sharedManager.setStartMetrics(request)
                if (it is HttpException) {
                    if (ErrorObject(getError(it)).message.contains("Booking is already in progress")) {
                        sharedManager.setStartMetrics(null)
                    }
                }
                updateBookingStartMetrics(request)
                // An empty StartMetricsResponse with the false flag tells observers that the local
                // start went through without a server response.
                data.value = Response(false, StartMetricsResponse())
                getDrivemodeData()
            })
        )
    }

    /**
     * Marks driving as started and writes the submitted fuel and km into the cached booking, with
     * ready set to 2, the same value setBookingInProgress treats as driving. The !! throws if no
     * current booking is stored, so callers must have cached one first.
     */
    private fun updateBookingStartMetrics(request: StartBookingRequest) {
        sharedManager.setDrivingStarted(true)
        val bookingData = sharedManager.getCurrentBooking()!!
        bookingData.state?.ready = 2
        bookingData.booking.startFuel = request.booking.startFuel
        bookingData.booking.startKm = request.booking.startKm.toDouble()
        sharedManager.setCurrentBooking(bookingData)
    }

    fun checkCloudboxxMetrics(bookingId: Long) {
        this.bookingId = bookingId
        disposable.add(
            api.checkCloudboxxMetrics(bookingId).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                // A failure posts a default CloudboxxData with zero values so observers still
                // receive the expected type.
                data.value = Response(false, CloudboxxData(0.0, 0))
            })
        )
    }

    fun endMetrics(bookingId: Long, request: EndMetricsRequest) {
        this.bookingId = bookingId
        // Both branches send any stored end-rental table and refresh drive mode. Only the outcome
        // decides whether the end request stays cached.
        disposable.add(
            api.endMetrics(bookingId, request).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                sharedManager.setDriveEndRequested(false)
                sharedManager.setEndMetricsRequest(null)
                sharedManager.getEndRentalTable()?.let { dt -> endRentalTable(dt) }
                getDrivemodeData()
            }, {
                // The request is cached with its booking id before the error is examined.
                sharedManager.setEndMetricsRequest(CachedEndRentalData(bookingId, request))
                sharedManager.getEndRentalTable()?.let { dt -> endRentalTable(dt) }
                getDrivemodeData()
                // An HTTP error means the server answered, so the cached request is dropped and
                // observers receive a successful empty EndMetricsResponse. Other failures, such as
                // no connectivity, keep the cached request and report false.
                if (it is HttpException) {
                    sharedManager.setEndMetricsRequest(null)
                    data.value = Response(true, EndMetricsResponse())
                } else {
                    data.value = Response(false)
                    ErrorUtils.traceErrors(it, context)
                }
            })
        )
    }

    /**
     * The stored table is cleared only on success. A failed send leaves it for the next endMetrics
     * call, which sends it again.
     */
    fun endRentalTable(endRentalTableRequest: EndRentalTableRequest) {
        disposable.add(
            api.endRentalTable(endRentalTableRequest).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
                sharedManager.setEndRentalTable(null)
            }, {
                data.value = Response(false)
            })
        )
    }

    fun getBookingExtension(bookingId: Long, request: ExtensionRequest) {
        this.bookingId = bookingId
        disposable.add(
            api.getBookingExtension(bookingId.toInt(), request).observeAndSubscribe()
                .subscribe({
                    extensionDataLive.value = it
                }, {
                })
        )
    }

    fun feedback(bookingId: Long, comment: String, rating: Int, reasons: String) {
        this.bookingId = bookingId
        disposable.add(
            api.feedback(
                FeedbackRequest(
                    FeedbackRequestDetail(
                        bookingId, comment, "", rating, reasons
                    )
                )
            ).observeAndSubscribe().subscribe({
                // Both outcomes post the same successful FeedbackResp, so the feedback screen
                // always proceeds.
                data.value = Response(true, FeedbackResp())
            }, {
                data.value = Response(true, FeedbackResp())
            })
        )
    }

    fun sendPushToken(token: String) {
        disposable.add(
            api.sendPushToken(PushRequest(PushDetail(token))).observeAndSubscribe().subscribe({
                data.value = Response(true, it)
            }, {
                data.value = Response(false, it)
            })
        )
    }

    /**
     * The stored token is cleared as soon as the request is issued, not when it succeeds. A failed
     * send does not leave the token behind for the next fetchData.
     */
    private fun sendToken() {
        if (sharedManager.fcmToken.isNotEmpty()) {
            sendPushToken(sharedManager.fcmToken)
            sharedManager.fcmToken = ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Saves the last booking id before the disposables are cleared, so the next view model can
        // read it from SharedManager.
        if (bookingId != 0L) sharedManager.setBookingId(bookingId)
        // clear() disposes every tracked subscription, so callbacks still in flight never write to
        // LiveData after this point.
        disposable.clear()
    }

    /* Booking */
    fun getBookingStatus() {
        disposable.add(
            api.getBookingStatus().observeAndSubscribe().subscribe({ it ->
                data.value = Response(true, it)
            }, {
                parseError(it)
            })
        )
    }

    fun getDrivemodeData() {
        // The cached booking is published first so the screen renders at once. The network result
        // below replaces it only when it differs.
        if (sharedManager.getCurrentBooking() != null) {
            drivemodeDataLive.value = sharedManager.getCurrentBooking()
        }
        disposable.add(
            api.getDrivemodeData().observeAndSubscribe().subscribe({
                if (sharedManager.getCurrentBooking() != null) {
                    // Only a change in state, booking or options causes a publish and a write to
                    // the cache. Identical responses do not trigger observers again.
                    if (it.state != sharedManager.getCurrentBooking()?.state
                        || it.booking != sharedManager.getCurrentBooking()?.booking
                        || it.options != sharedManager.getCurrentBooking()?.options
                    ) {
                        drivemodeDataLive.value = it
                        sharedManager.setCurrentBooking(it)
                    }
                } else {
                    // With no cached booking, the result is published but not stored directly.
                    // setBookingInProgress decides whether to cache it.
                    drivemodeDataLive.value = it
                }
                setBookingInProgress(it)
            }, {
                if (it is HttpException) {
                    // A NO_BOOKING error means the server has no active rental, so every local
                    // booking state is cleared. Any other failure falls back to validating the
                    // cached booking against the clock.
                    if (ErrorObject(getError(it)).code == ApiErrorCodes.NO_BOOKING.value) {
                        sharedManager.setDrivingStarted(false)
                        sharedManager.setCurrentBooking(null)
                        drivemodeDataLive.value = null
                    } else {
                        bookingDataValidation()
                    }
                } else {
                    bookingDataValidation()
                }
            })
        )
    }

    /**
     * Offline check of the cached booking. The limit is endDate shifted by addMinutes(210). Past
     * the limit with ended == 0, the booking is dropped. Between endDate and the limit with ended
     * == 0, driving stops and an end is requested. In every other case the cached booking is
     * simply published again.
     */
    private fun bookingDataValidation() {
        if (sharedManager.getCurrentBooking() != null) {
            val currentTime = System.currentTimeMillis()
            val endDateTime = sharedManager.getCurrentBooking()?.booking?.endDate?.time
            val endDateLimit = sharedManager.getCurrentBooking()?.booking?.endDate?.addMinutes(210)?.time
            if (endDateLimit != null) {
                if (currentTime > endDateLimit
                    && sharedManager.getCurrentBooking()?.booking?.ended == 0
                ) {
                    // Once the window has expired, the local rental is discarded, drive-end
                    // requested is reset, and observers receive null.
                    sharedManager.setDrivingStarted(false)
                    sharedManager.setDriveEndRequested(false)
                    sharedManager.setCurrentBooking(null)
                    drivemodeDataLive.value = null
                    return
                }
                if (endDateTime != null
                    && currentTime > endDateTime
                    && currentTime < endDateLimit
                    && sharedManager.getCurrentBooking()?.booking?.ended == 0
                ) {
                    sharedManager.setDrivingStarted(false)
                    sharedManager.setDriveEndRequested(true)
                }
                drivemodeDataLive.value = sharedManager.getCurrentBooking()
            }
        }
    }

    /**
     * ready 2 means driving and ready 1 means booked but not yet started. Both are cached. A null
     * state, or any other ready value, only clears the driving flag and leaves the cache as it is.
     */
    private fun setBookingInProgress(booking: DrivemodeResponse) {
        when (booking.state?.ready) {
            null -> sharedManager.setDrivingStarted(false)
            2 -> {
                cacheBooking(booking)
                sharedManager.setDrivingStarted(true)
            }
            1 -> {
                cacheBooking(booking)
                sharedManager.setDrivingStarted(false)
            }
            else -> sharedManager.setDrivingStarted(false)
        }
    }

    private fun cacheBooking(booking: DrivemodeResponse) {
        // Only bookings with a bluetoothToken are kept. A booking without one clears the cache
        // instead, so nothing stored lacks a token.
        if (booking.booking.bluetoothToken != null) {
            sharedManager.setCurrentBooking(booking)
        } else {
            sharedManager.setCurrentBooking(null)
        }
    }
}
