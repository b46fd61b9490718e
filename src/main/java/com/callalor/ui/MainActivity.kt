/*
 * Sets up the single activity: it wires the two fragment containers, tracks connectivity into
 * internetNetworkLive, and picks Login or the tab screen from the stored token. Screens call back
 * into it for the progress overlay, for Stripe confirmation, whose outcome goes out on
 * viewModel.anyLive as a Payment, and for the Bluetooth car commands, which it passes straight to
 * CbBleManager. The injected BaseViewModel carries these live values between the activity and its
 * screens.
 */
package com.callalor.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import com.callalor.R
import com.callalor.base.BaseActivity
import com.callalor.base.BaseViewModel
import com.callalor.base.initialFragment
import com.callalor.base.setLayoutContainer
import com.callalor.base.setNavigationLayoutContainer
import com.callalor.ble.CbBleManager
import com.callalor.databinding.ActivityMainBinding
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.auth.LoginFragment
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.preferences.SharedManager
import com.google.android.play.core.review.ReviewManager
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import timber.log.Timber
import javax.inject.Inject

/**
 * The one activity: it hosts every screen in mainContainer and the bottom navigation's tabs in
 * navContainer, shows the progress overlay, and runs what screens hand to it (payment
 * confirmation, car commands, logout).
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    @Inject
    lateinit var viewModel: BaseViewModel

    @Inject
    lateinit var sharedManager: SharedManager

    @Inject
    lateinit var cbBleManager: CbBleManager

    @Inject
    lateinit var reviewManager: ReviewManager

    /**
     * Network callbacks arrive off the main thread, hence postValue. onAvailable and onLost keep
     * internetNetworkLive at true or false for the default network.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = viewModel.internetNetworkLive.postValue(true)
        override fun onLost(network: Network) = viewModel.internetNetworkLive.postValue(false)
    }

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setLayoutContainer(R.id.mainContainer)
        setNavigationLayoutContainer(R.id.navContainer)
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The value is set directly before registering because the callback only reports a network
        // that is available and says nothing when the device starts offline; with no active
        // network this gives false.
        viewModel.internetNetworkLive.value = connectivity.activeNetworkInfo?.isConnected == true
        connectivity.registerDefaultNetworkCallback(networkCallback)
        startFragment()
        // The link of the e-mail confirmation (external/user/email/confirm/<token>) opens the app
        intent?.data?.takeIf { it.path.orEmpty().contains("/user/email/confirm/") }?.lastPathSegment?.let { viewModel.confirmUser(it) }
    }

    /**
     * Unregisters the callback registered in onActivityCreated, so it stops posting once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /** The first screen: Login without a session, else the tabs with the user's data refreshed. */
    fun startFragment() {
        // An empty stored token means there is no session. With a token, fetchData starts before
        // the tabs, so their data is already requested when they open.
        if (sharedManager.userToken.isEmpty()) {
            initialFragment(R.id.mainContainer, LoginFragment())
        } else {
            viewModel.fetchData()
            initialFragment(R.id.mainContainer, BottomNavScreen())
        }
    }

    fun logout() {
        // Clearing preferences first empties userToken, so startFragment below picks Login.
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry, so
        // Back cannot return to a signed-in screen.
        sharedManager.clear()
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        startFragment()
    }

    fun showProgress(show: Boolean) {
        if (show) binding.progress.visible() else binding.progress.gone()
    }

    fun showProgressWithBck(show: Boolean) {
        showProgress(show)
        if (show) binding.progressBackground.visible() else binding.progressBackground.gone()
    }

    /** Confirms a Stripe PaymentIntent and posts the outcome for [fragment] on anyLive. */
    fun stripeConfirm(clientSecret: String, fragment: STRIPE_CONFIRM_FRAGMENTS) {
        // A new Stripe client built with the publishable key confirms the intent named by
        // clientSecret. On success the callback posts the intent's status and id tagged with
        // fragment; for example, a SUBSCRIPTION confirmation yields Payment(SUBSCRIPTION, status,
        // id).
        Stripe(applicationContext, getString(R.string.stripe_publishable_key)).confirmPayment(this,
            ConfirmPaymentIntentParams.create(clientSecret), object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) =
                    viewModel.anyLive.postValue(Payment(fragment, result.intent.status, result.intent.id))

                // A failure is logged and still posted, with a null status and id, so the waiting
                // screen always gets an answer.
                override fun onError(e: Exception) {
                    datadogLogger("Stripe confirmation failed", e)
                    viewModel.anyLive.postValue(Payment(fragment, null, null))
                }
            })
    }

    /**
     * With a null error this logs at info level; otherwise it logs at error level with the
     * exception, both through Timber.
     */
    fun datadogLogger(message: String, error: Exception?) {
        if (error == null) Timber.i(message) else Timber.e(error, message)
    }

    fun requestPermissionAndStartScanning() = cbBleManager.requestPermissionAndStartScanning(this)

    fun openCarBleRequest() = cbBleManager.openCarBleRequest()

    fun openImmoAndCentralLook() = cbBleManager.openImmoAndCentralLook()

    fun closeImmoAndCentralLook() = cbBleManager.closeImmoAndCentralLook()
}
