package com.callalor.di

import javax.inject.Qualifier

/** The application's context, as opposed to an activity's. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext

/** The current bookings' history list. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class History

/** The past bookings' history list, which shares its type with [History]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HistoryPassed

/** The user's invoices list. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Invoices

/** The cards offered for a payment (BaseViewModel.cardsLive). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentCards

/** The user's card list (BaseViewModel.cardListLive), which shares its type with [PaymentCards]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserCards
