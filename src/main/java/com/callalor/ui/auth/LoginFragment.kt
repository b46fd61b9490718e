/*
 * Drives the login screen, which signs in with either a validated email and password or a
 * completed Facebook connection. Both paths show progress, set isLoginClicked and send a request
 * through viewModel, then wait for the reply on viewModel.data. A user reply with that flag set
 * stores credentials and user data, registers the push token with Zendesk, tags Crashlytics and
 * Sentry with the user and lets onSuccess choose the next screen. A token reply only saves the
 * access token. The password is kept in a field between the request and the reply, because the
 * reply is what triggers storing it.
 */
package com.callalor.ui.auth

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.base.layoutId
import com.callalor.databinding.FragmentLoginBinding
import com.callalor.repository.models.facebook.FacebookConnectionHolder
import com.callalor.repository.models.facebook.FacebookUserDetails
import com.callalor.repository.models.models.Response
import com.callalor.repository.models.models.user.FacebookLoginRequest
import com.callalor.repository.models.models.user.LoginRequest
import com.callalor.repository.models.models.user.LoginRequestDetail
import com.callalor.repository.models.models.user.TokenResp
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.ui.BottomNavScreen
import com.callalor.utils.extensions.hideKeyboard
import com.callalor.utils.extensions.toast
import io.sentry.Sentry
import io.sentry.protocol.User

class LoginFragment : BaseFragment<FragmentLoginBinding>(), LoginOrSignUpCallback {


    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }


    /**
     * Set by the validated button path and by Facebook completion, and cleared only after a
     * successful user reply is handled; it also decides whether an unrecognised success shows an
     * error.
     */
    private var isLoginClicked = false
    /**
     * Stored alongside the returned client id and secret; on the Facebook path it still holds the
     * last manual attempt's password, or an empty string.
     */
    private var password = ""
    override fun initialize() {
        // Pan mode moves the window to keep the focused field visible instead of resizing the
        // layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        initClicks()

        facebookConnectionHolder.init(object :
            FacebookConnectionHolder.FacebookCompletedConnectionListener {
            override fun onFacebookConnectionCompleted(facebookUserDetails: FacebookUserDetails?) {
                isLoginClicked = true
                showProgress(true)
                // A missing Facebook token still sends a request, with an empty string as the
                // token.
                viewModel.facebookLoginUser(FacebookLoginRequest(facebookUserDetails?.token ?: ""))
                Adjust.trackEvent(AdjustEvent("r43e89"))
            }

            override fun onFacebookConnectionCancel() {
            }

            override fun onFacebookConnectionError() {
            }
        }, context = requireContext())

        // Only String values fill the email field; any other value is ignored.
        viewModel.anyLive.observe(viewLifecycleOwner, {
            if(it is String){
                binding.emailEdt.setText(it)
            }
        })

        viewModel.data.observe(viewLifecycleOwner, { it: Response ->
            if (it.success && it.data is UserResp) {
                showProgress(false)
                // A deactivated account hides progress but stores nothing, and isLoginClicked
                // stays set.
                if (it.data.deactivated) {
                    return@observe
                }
                // The data stream also delivers responses this screen did not request, so
                // credentials are stored and navigation happens only after this screen sent a login
                // or Facebook login request.
                if(isLoginClicked){
                    viewModel.sharedManager.storeUserCredentials(
                        it.data.clientId,
                        it.data.clientSecret,
                        it.data.email,
                        password
                    )
                    viewModel.sharedManager.updateUserData(it.data)
                    // The FCM token is only available once the task completes
                    val notificationContext = requireContext()
                    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                        ZendeskService.registerNotifications(
                            notificationContext,
                            viewModel.sharedManager,
                            token
                        )
                    }

                    Firebase.crashlytics.setUserId(it.data.id.toString())
                    viewModel.fetchData()
                    // onSuccess reads the stored user data, so updateUserData must run before this
                    // call.
                    onSuccess(it.data.email, true)
                    isLoginClicked = false
                    Sentry.setUser(User().apply {
                        email= viewModel.sharedManager.getUserEmail()
                        id = viewModel.sharedManager.getUserData().id.toString()
                    })

                    Adjust.trackEvent(AdjustEvent("yjgwu4"))
                }
            }else if (it.success && it.data is TokenResp) {
                showProgress(false)
                viewModel.sharedManager.setUserToken(it.data.access_token!!)
            }  else if (!it.success) {
                showProgress(false)
            } else if (isLoginClicked) {
                onApiError(R.string.smth_wrong)

            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data are skipped, and any exception from the Facebook callback manager
        // is printed and swallowed; a null manager skips the call.
        if (data != null) {
            try {
                facebookConnectionHolder.mFacebookCallbackManager?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


    private fun initClicks() {

        binding.loginFacebook.setOnClickListener {
            facebookConnectionHolder.login(this)
        }

        binding.login.setOnClickListener {
            loginRequest()
        }

        binding.register.setOnClickListener {
            addFragment(RegisterFragment())
        }

        binding.forgottenPassword.setOnClickListener {
            addFragment(ForgottenPasswordFragment())
        }
    }


    private fun loginRequest() {
        // Only empty text is rejected, so whitespace passes; email is checked first, so at most
        // one toast shows.
        if (binding.emailEdt.text.toString().isEmpty()) {
            requireContext().toast("Email should not be empty")
            return
        }
        if (binding.passwordEdt.text.toString().isEmpty()) {
            requireContext().toast("Password should not be empty")
            return
        }

        isLoginClicked = true
        login(
            binding.emailEdt.text.toString(), binding.passwordEdt.text.toString()
        )
    }

    private fun login(email: String, password: String) {
        showProgress(true)
        hideKeyboard(view)
        // Saved before the request so the password is available when the reply arrives.
        this.password = password
        viewModel.loginUser(LoginRequest(LoginRequestDetail(email, password)))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the Facebook connection together with the view, since init runs again in
        // initialize.
        facebookConnectionHolder.destroy()
    }

    override fun onSuccess(email: String, isFacebook: Boolean) {
        // An unconfirmed email leaves the user on this screen; the email and isFacebook arguments
        // are not used.
        if (!sharedManager.getUserData().emailConfirmed) {
            showToastMessage(getString(R.string.msg_email_confirmation))
            return
        }
        val tempPassword = sharedManager.getUserData().tempPassword
        // Only a tempPassword of 1 forces the change-password screen; any other value, including
        // null, opens the main screen and sets up the Zendesk user.
        if (tempPassword != null && tempPassword == 1) {
            replaceFragment(ChangePasswordFragment.newInstance("",1), layoutId())
        } else {
            replaceFragment(BottomNavScreen(), layoutId())
            sharedManager.initZendeskUser(requireContext(),false)
        }



    }

    override fun onFailure(resId: Int) {
        // The message shows both as a toast and in errorText.
        requireContext().toast(resId)
        binding.errorText.setText(resId)
        facebookConnectionHolder.destroy()
    }

    override fun onApiError(errorMessageStringId: Int) {
        // Always shows the Facebook login error string, whatever id is passed.
        requireContext().toast(R.string.login_with_facebook_error)
        facebookConnectionHolder.destroy()
    }
}
