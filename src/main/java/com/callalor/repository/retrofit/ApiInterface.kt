/*
 * Declares the backend HTTP endpoints as a Retrofit service whose implementation Retrofit
 * generates at runtime. Each relative path is resolved against the base URL the Retrofit instance
 * was built with, and bodies are converted by its configured converter. Every method returns an
 * RxJava Single or Completable, so no request is sent until something subscribes. A Single emits
 * the parsed body on a 2xx reply and fails with an HttpException otherwise, while a Completable
 * reports only completion or failure. Brace placeholders in a path are filled from the matching
 * @Path arguments, and each @Body object is serialized as the request body.
 */
package com.callalor.repository.retrofit

import com.callalor.repository.models.models.PushRequest
import com.callalor.repository.models.models.PushResp
import com.callalor.repository.models.models.booking.AdditionalDriverCheckRequest
import com.callalor.repository.models.models.booking.AdditionalDriverCheckResponse
import com.callalor.repository.models.models.booking.AdditionalDriverSetRequest
import com.callalor.repository.models.models.booking.AdditionalDriverSetResponse
import com.callalor.repository.models.models.booking.BookingCouponRequest
import com.callalor.repository.models.models.booking.BookingCouponResponse
import com.callalor.repository.models.models.booking.BookingGetCar
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.repository.models.models.booking.BookingsStatusResponse
import com.callalor.repository.models.models.booking.ExtensionRequest
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.KMPAResponse
import com.callalor.repository.models.models.booking.StartBookingRequest
import com.callalor.repository.models.models.booking.caution.CautionRequest
import com.callalor.repository.models.models.booking.caution.CautionResponse
import com.callalor.repository.models.models.booking.credit_cards.AddCardResponse
import com.callalor.repository.models.models.booking.credit_cards.CardRequest
import com.callalor.repository.models.models.booking.credit_cards.CardResponse
import com.callalor.repository.models.models.booking.credit_cards.UserCardsPreAuthResponse
import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse
import com.callalor.repository.models.models.booking.drive.DamageRequest
import com.callalor.repository.models.models.booking.drive.DamageResp
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsResponse
import com.callalor.repository.models.models.booking.drive.EndRentalTableRequest
import com.callalor.repository.models.models.booking.drive.FeedbackRequest
import com.callalor.repository.models.models.booking.drive.FeedbackResp
import com.callalor.repository.models.models.booking.drive.StartMetricsResponse
import com.callalor.repository.models.models.booking.drivemode.AddKmPayRequest
import com.callalor.repository.models.models.booking.drivemode.AddKmPayResponse
import com.callalor.repository.models.models.booking.drivemode.AddKmResponse
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequest
import com.callalor.repository.models.models.booking.payment.CaptureIntentResponse
import com.callalor.repository.models.models.booking.payment.CarPaidProResponse
import com.callalor.repository.models.models.booking.payment.ExtendPayRequest
import com.callalor.repository.models.models.booking.payment.ExtendPayResponse
import com.callalor.repository.models.models.booking.payment.PayCarIntentRequest
import com.callalor.repository.models.models.booking.payment.PayCarIntentResponse
import com.callalor.repository.models.models.booking.payment.PayInsuranceRequest
import com.callalor.repository.models.models.booking.payment.PayInsuranceResponse
import com.callalor.repository.models.models.booking.payment.PayProCarRequest
import com.callalor.repository.models.models.booking.payment.UnpaidInvoicePayRequest
import com.callalor.repository.models.models.booking.payment.UnpaidInvoicePayResponse
import com.callalor.repository.models.models.booking.payment.ValidateBookingResponse
import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse
import com.callalor.repository.models.models.car.CarInversStatus
import com.callalor.repository.models.models.car.CloudboxxData
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.SearchRequest
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.repository.models.models.user.CitiesResponse
import com.callalor.repository.models.models.user.FacebookLoginRequest
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.repository.models.models.user.IxrerexScanRequest
import com.callalor.repository.models.models.user.IxrerexTokenResponse
import com.callalor.repository.models.models.user.LoginRequest
import com.callalor.repository.models.models.user.MyCallalorSubscribeRequest
import com.callalor.repository.models.models.user.MyCallalorSubscribeResponse
import com.callalor.repository.models.models.user.RegisterRequest
import com.callalor.repository.models.models.user.ResetPasswordRequest
import com.callalor.repository.models.models.user.ResetPasswordRequestEmail
import com.callalor.repository.models.models.user.SMSCodeRequest
import com.callalor.repository.models.models.user.SMSValidationResponse
import com.callalor.repository.models.models.user.SearchPreferencesRequest
import com.callalor.repository.models.models.user.SearchPreferencesResponse
import com.callalor.repository.models.models.user.TokenRequest
import com.callalor.repository.models.models.user.TokenResp
import com.callalor.repository.models.models.user.Transaction
import com.callalor.repository.models.models.user.UserProfileRequest
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.models.models.user.askSMSValidationResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each subscription to a returned Single or Completable sends a new request, so retrying or
 * resubscribing resends it, including the payment POSTs below.
 */
interface ApiInterface {

    //Car
    @GET("car/status/{booking_id}")
    fun getCarStatus(@Path("booking_id") bookingId: Long): Single<CarInversStatus>

    /**
     * Sends the SearchRequest as the body and parses the reply as a list; a body that is not an
     * array fails the Single.
     */
    @POST("car/search/v2")
    fun searchRequest(@Body body: SearchRequest): Single<List<SearchResponse>>

    @POST("car/book")
    fun bookCar(@Body request: CarRequest): Single<BookingGetCar>

    /**
     * Current and past bookings come from the sibling paths list and list/past, and both use
     * BookingHistory as the element type.
     */
    @GET("car/book/list")
    fun bookingHistory(): Single<List<BookingHistory>>

    @GET("car/book/list/past")
    fun bookingPassedHistory(): Single<List<BookingHistory>>

    /**
     * Posts the CautionRequest to the v2 insurance path and parses the reply as a list of
     * CautionResponse.
     */
    @POST("v2/car/book/insurance")
    fun cautionList(@Body body: CautionRequest): Single<List<CautionResponse>>

    @GET("bookings/status")
    fun getBookingStatus(): Single<BookingsStatusResponse>

    /**
     * Takes the booking id as an Int, unlike the Long used by the other booking-id paths, so a
     * caller holding a Long must convert it before calling; the ExtensionRequest goes in the body.
     */
    @POST("v2/car/book/extend/{booking_id}")
    fun getBookingExtension(@Path("booking_id") bookingId: Int, @Body body: ExtensionRequest): Single<ExtensionResp>

    /**
     * The user id is placed in the path, so each call returns the invoices for the one id passed.
     */
    @GET("invoices/{user_id}")
    fun getInvoices(@Path("user_id") userId: Long): Single<List<InvoicesResponse>>

    @POST("car/book/end-rental-table")
    fun endRentalTable(@Body body: EndRentalTableRequest): Single<ResponseBody>

    //Account
    @POST("verifications/token")
    fun ixrerexScan(@Body body: IxrerexScanRequest): Single<IxrerexTokenResponse>

    /**
     * The Completable discards any response body; type is URL-encoded into the path, so a value
     * such as a/b is sent as a%2Fb.
     */
    @POST("verifications/cancel/{type}")
    fun ixrerexCancel(@Path("type") type:String): Completable

    @GET("user/card/list")
    fun getUserCards(): Single<UserCardsResponse>

    /**
     * The query string is fixed in the annotation, so this call always sends card_status=valid and
     * parses the reply into UserCardsPreAuthResponse instead of UserCardsResponse.
     */
    @GET("user/card/list?card_status=valid")
    fun getUserValidCards(): Single<UserCardsPreAuthResponse>

    /**
     * Card creation uses the v2 path, and its reply type CardResponse differs from the
     * AddCardResponse returned by setCardAsDefault.
     */
    @POST("v2/user/card/add")
    fun addUserCard(@Body request: CardRequest): Single<CardResponse>

    /**
     * Selecting the default card is a GET with the card id in the path and no body, so repeating
     * the call resends the same selection.
     */
    @GET("user/card/default/{card_id}")
    fun setCardAsDefault(@Path("card_id") cardId:String): Single<AddCardResponse>

    @GET("user/cities")
    fun getCities(): Single<CitiesResponse>

    @GET("users/transactions")
    fun getTransactions(): Single<List<Transaction>>
    //Payment

    @POST("car/book/pay/insurance")
    fun payInsurance(@Body request: PayInsuranceRequest): Single<PayInsuranceResponse>

    /**
     * The booking payment calls post to car/book/pay and to its pro and insurance sub-paths, each
     * with its own request and response types.
     */
    @POST("car/book/pay")
    fun carPayBookingIntent(@Body request: PayCarIntentRequest): Single<PayCarIntentResponse>

    @POST("car/book/pay/pro")
    fun carPayProBooking(@Body request: PayProCarRequest): Single<CarPaidProResponse>

    /**
     * stripeToken is URL-encoded into the path, so any reserved characters in it stay inside one
     * path segment.
     */
    @GET("payments/{token}")
    fun validatePayment(@Path("token") stripeToken: String): Single<ValidatePaymentResponse>

    /**
     * Takes the same kind of token as validatePayment but sends it under bookings/ and parses a
     * ValidateBookingResponse.
     */
    @GET("bookings/{token}")
    fun validateBooking(@Path("token") stripeToken: String): Single<ValidateBookingResponse>

    @POST("car/book/unpaid-bills/pay")
    fun unpaidInvoicePay(@Body body: UnpaidInvoicePayRequest): Single<UnpaidInvoicePayResponse>

    @POST("car/book/extend/pay")
    fun extendPay(@Body body: ExtendPayRequest): Single<ExtendPayResponse>

    @POST("car/book/capture/create")
    fun createCapture(@Body body: CaptureIntentRequest): Single<CaptureIntentResponse>

    //MyCallalor
    @POST("subscriptions")
    fun myCallalorSubscribe(@Body body: MyCallalorSubscribeRequest): Single<MyCallalorSubscribeResponse>

    //Booking
    @POST("car/book/inventory/{booking_id}")
    fun addDamage(@Path("booking_id") bookingId: Long, @Body body: DamageRequest): Single<DamageResp>

    /**
     * Sends the booking id in the path and an EndMetricsRequest in the body; this path is under
     * car/book, while checkCloudboxxMetrics uses booking/.
     */
    @POST("car/book/end-rental/{booking_id}")
    fun endMetrics(@Path("booking_id") bookingId: Long, @Body body: EndMetricsRequest): Single<EndMetricsResponse>

    @GET("booking/{booking_id}/end-rental-metrics")
    fun checkCloudboxxMetrics(@Path("booking_id") bookingId: Long): Single<CloudboxxData>

    @POST("car/book/share/check")
    fun checkAdditionalDriver(@Body request: AdditionalDriverCheckRequest): Single<AdditionalDriverCheckResponse>

    /**
     * Uses the same car/book/share prefix as checkAdditionalDriver, but the two are independent
     * requests with separate body types.
     */
    @POST("car/book/share/set")
    fun setAdditionalDriver(@Body request: AdditionalDriverSetRequest): Single<AdditionalDriverSetResponse>

    @POST("car/booking/feedback")
    fun feedback(@Body body: FeedbackRequest): Single<FeedbackResp>

    // KM Pack
    @GET("booking/{booking_id}/km-addition-info")
    fun addKm(@Path("booking_id") bookingId: Long): Single<AddKmResponse>

    /**
     * Unlike addKm, which puts the booking id in the path, this POST takes no path argument, so
     * everything the server receives travels in AddKmPayRequest.
     */
    @POST("booking/km-addition-pay")
    fun addKmPay(@Body body: AddKmPayRequest): Single<AddKmPayResponse>

    // Auth
    @POST("user/register/new")
    fun registerUser(@Body registerRequest: RegisterRequest): Single<UserResp>

    /**
     * The confirmation id is a String placed in the path of a GET, and the Completable discards
     * any body.
     */
    @GET("external/user/email/confirm/{id}")
    fun confirmUser(@Path("id") id: String): Completable

    /**
     * Login is a POST of a LoginRequest and yields the same UserResp type as registration and
     * getUser.
     */
    @POST("user/client/data/get")
    fun loginUser(@Body request: LoginRequest): Single<UserResp>

    @POST("user/access_token")
    fun getOAuthToken(@Body request: TokenRequest): Single<TokenResp>

    @POST("auth/facebook/callback")
    fun facebookLoginUser(@Body request: FacebookLoginRequest): Single<UserResp>

    /**
     * Shares its path with checkSMSCode, and only the HTTP method differs: this is a GET with no
     * body.
     */
    @GET("user/account/sms")
    fun askSMSValidationCode(): Single<askSMSValidationResponse>

    /**
     * A POST to the same path as askSMSValidationCode, carrying the SMSCodeRequest as the body.
     */
    @POST("user/account/sms")
    fun checkSMSCode(@Body code: SMSCodeRequest): Single<SMSValidationResponse>

    /**
     * Deactivation is a plain GET with no body that still parses the reply as a UserResp.
     */
    @GET("user/account/deactivate")
    fun deactivateAccount(): Single<UserResp>

    /**
     * As a Completable, success means only that the status was 2xx, because any body is discarded.
     */
    @POST("user/password/reset")
    fun resetPasswordEmail(@Body requestEmail: ResetPasswordRequestEmail): Completable

    /**
     * Returns the raw ResponseBody, fully buffered, and leaves parsing to the caller.
     */
    @POST("user/password/set")
    fun resetPassword(@Body request: ResetPasswordRequest): Single<ResponseBody>

    @GET("user")
    fun getUser(): Single<UserResp>

    @POST("user/push/token")
    fun sendPushToken(@Body body: PushRequest): Single<PushResp>

    @POST("user/update")
    fun updateUserProfile(@Body request: UserProfileRequest): Single<UserResp>

    /**
     * GET and POST share the user/preferences path, and saving returns the same
     * SearchPreferencesResponse type as reading.
     */
    @GET("user/preferences")
    fun getSearchPreferences(): Single<SearchPreferencesResponse>

    @POST("user/preferences")
    fun saveSearchPreferences(@Body body: SearchPreferencesRequest): Single<SearchPreferencesResponse>

    // Drivemode
    @GET("drivemode")
    fun getDrivemodeData(): Single<DrivemodeResponse>

    @POST("bookings/{booking_id}/start")
    fun startBooking(@Path("booking_id") bookingId: Long, @Body body: StartBookingRequest): Single<StartMetricsResponse>

    /**
     * Placeholders are filled by name, not by order; for example, duration 7 and carModel A B give
     * car/kmpa/7/A%20B.
     */
    @GET("car/kmpa/{duration}/{car_model}")
    fun getKMPA(@Path("duration") duration: String, @Path("car_model") carModel: String): Single<KMPAResponse>

    // Coupon
    @POST("coupon/v2/validate")
    fun bookingCoupon(@Body request: BookingCouponRequest): Single<BookingCouponResponse>
}
