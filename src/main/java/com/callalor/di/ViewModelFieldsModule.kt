/*
 * Declares one @Singleton binding per shared MutableLiveData type, each a bare MutableLiveData()
 * with no value set, so it holds null until something posts or sets a value. Dagger tells bindings
 * apart by full type, type arguments included, so MutableLiveData<Boolean>,
 * MutableLiveData<String> and MutableLiveData<Any> are separate keys, and the same type may be
 * bound only once unless a qualifier splits it.
 */
package com.callalor.di

import androidx.lifecycle.MutableLiveData
import com.callalor.bluetooth.events.OttoBluetoothConnection
import com.callalor.repository.models.bluetooth.SendStartRentalValues
import com.callalor.repository.models.classes.BookingInformation
import com.callalor.repository.models.models.Response
import com.callalor.repository.models.models.booking.BookingGetCar
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.caution.CautionResponse
import com.callalor.repository.models.models.booking.credit_cards.UserCardsPreAuthResponse
import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.booking.payment.ValidateBookingResponse
import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.repository.models.models.user.Cities
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.repository.models.models.user.SearchPreferencesResponse
import com.callalor.repository.models.models.user.Transaction
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The LiveData fields BaseViewModel shares: one instance of each per component, so every view
 * model, the main activity and the car connection service read and post the same values.
 * The two history lists and the two card lists share a type and are told apart by qualifier.
 */
@Module
class ViewModelFieldsModule {
    /**
     * MutableLiveData<Any> is its own key: a request for MutableLiveData of any narrower type does
     * not match it, and anything posted here reaches readers only as Any.
     */
    @Provides
    @Singleton
    fun provideMutableLiveData(): MutableLiveData<Any> = MutableLiveData()

    @Provides
    @Singleton
    fun provideCloudboxxDataLive(): MutableLiveData<SendStartRentalValues> = MutableLiveData()

    /**
     * As the only unqualified MutableLiveData<Boolean>, this one instance goes to every injection
     * of that type; adding another Boolean live field needs a new qualifier on both the provider
     * and its injection sites.
     */
    @Provides
    @Singleton
    fun provideNetworkMutableLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Likewise the single MutableLiveData<String>: a second String field would collide with this
     * one unless qualified.
     */
    @Provides
    @Singleton
    fun provideStringMutableLiveData(): MutableLiveData<String> = MutableLiveData()

    @Provides
    @Singleton
    fun provideResponseMutableLiveData(): MutableLiveData<Response> = MutableLiveData()

    @Provides
    @Singleton
    fun provideSharedLiveData(): MutableLiveData<BookingInformation> = MutableLiveData()

    @Provides
    @Singleton
    fun provideCarDetailsLiveData(): MutableLiveData<BookingGetCar> = MutableLiveData()

    @Provides
    @Singleton
    fun provideValidateBookingLiveData(): MutableLiveData<ValidateBookingResponse> = MutableLiveData()

    @Provides
    @Singleton
    fun provideValidatePaymentLiveData(): MutableLiveData<ValidatePaymentResponse> = MutableLiveData()

    @Provides
    @Singleton
    @History
    fun provideBookingHistoryLiveData(): MutableLiveData<List<BookingHistory>> = MutableLiveData()

    @Provides
    @Singleton
    @HistoryPassed
    fun provideBookingHistoryPassedLiveData(): MutableLiveData<List<BookingHistory>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideDrivemodeDataLiveData(): MutableLiveData<DrivemodeResponse> = MutableLiveData()

    @Provides
    @Singleton
    fun provideExtensionLiveData(): MutableLiveData<ExtensionResp> = MutableLiveData()

    @Provides
    @Singleton
    @Invoices
    fun provideInvoicesLiveData(): MutableLiveData<List<InvoicesResponse>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideTransactionsLiveData(): MutableLiveData<List<Transaction>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideCitiesLiveData(): MutableLiveData<List<Cities>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideSearchLiveData(): MutableLiveData<List<SearchResponse>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideCautionListLive(): MutableLiveData<List<CautionResponse>> = MutableLiveData()

    @Provides
    @Singleton
    fun provideSearchPreferencesData(): MutableLiveData<SearchPreferencesResponse> = MutableLiveData()

    @Provides
    @Singleton
    @PaymentCards
    fun provideUserCardsLiveData(): MutableLiveData<UserCardsResponse> = MutableLiveData()

    @Provides
    @Singleton
    @UserCards
    fun provideUserCardListLiveData(): MutableLiveData<UserCardsResponse> = MutableLiveData()

    @Provides
    @Singleton
    fun provideUserCardsPreAuthLiveData(): MutableLiveData<UserCardsPreAuthResponse> = MutableLiveData()

    @Provides
    @Singleton
    fun provideOttoConnectionMutableLiveData(): MutableLiveData<OttoBluetoothConnection> = MutableLiveData()
}
