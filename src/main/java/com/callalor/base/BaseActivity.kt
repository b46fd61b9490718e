/*
 * Base for activities that build their screen from a view binding supplied by a subclass and pass
 * framework callbacks on to Batch, Facebook and Firebase helpers. onCreate runs in a fixed order:
 * SDK setup and intent handling, then the vibrator lookup, then setupViewBinding and
 * setContentView, and last the subclass hook onActivityCreated. attachBaseContext puts the app
 * language from LanguageUtil onto the default locale, the configuration and the Batch user
 * profile. Activity results are passed on to the fragments, and location updates go to Batch
 * tracking.
 */
package com.callalor.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.batch.android.Batch
import com.facebook.FacebookSdk
import com.callalor.repository.models.facebook.FacebookConnectionHolder
import com.callalor.utils.utils.FirebaseBatchIntegration
import com.callalor.utils.utils.LanguageUtil
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity<ViewBindingType : ViewBinding?> : DaggerAppCompatActivity(), LocationListener,
    LifecycleObserver {

    private var _binding: ViewBindingType? = null
    /**
     * Throws if read before setupViewBinding runs in onCreate, or after the binding is cleared on
     * destroy.
     */
    protected val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    @Inject
    protected lateinit var facebookConnectionHolder: FacebookConnectionHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FacebookSdk.sdkInitialize(applicationContext)
        facebookConnectionHolder = FacebookConnectionHolder()
        FirebaseBatchIntegration.handleIntent(applicationContext, intent)
        vibrator = getSystemService(Vibrator::class.java)
        _binding = setupViewBinding(layoutInflater)
        // setContentView reads binding, so setupViewBinding must return a non-null binding or this
        // line throws.
        setContentView(binding.root)
        lifecycle.addObserver(this)
        // Called last, so subclasses can already use binding and vibrator inside the hook.
        onActivityCreated(savedInstanceState)
    }

    override fun onBackPressed() {
        // With one or more back-stack entries, the top one is popped through the finishFragment
        // extension; with none, exitVariant is called.
        if (supportFragmentManager.backStackEntryCount > 0) finishFragment()
        else if (supportFragmentManager.backStackEntryCount == 0) exitVariant()
        else {
            super.onBackPressed()
        }
    }

    abstract fun setupViewBinding(inflater: LayoutInflater): ViewBindingType

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /**
     * Runs on ON_DESTROY through the observer registered in onCreate, dropping the binding and
     * unregistering itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearViewBinding() {
        _binding = null
        lifecycle.removeObserver(this)
    }

    override fun onDestroy() {
        _binding = null
        facebookConnectionHolder.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
        FirebaseBatchIntegration.handleIntent(applicationContext, intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is handled by the framework first and then handed to the fragments.
        fragmentsActivityResults(requestCode, resultCode, data)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The language comes from LanguageUtil, not the system; a locale with language fr and
        // country CA becomes Batch language fr and region CA, the JVM default locale, and the
        // override configuration's locale.
        val lang = LanguageUtil.getAppLang()
        Batch.User.editor()
            .setLanguage(lang.language)
            .setRegion(lang.country)
            .save()
        Locale.setDefault(lang)
        val configuration = Configuration()
        configuration.setLocale(lang)
        // Must run here, before the activity's resources are first used, for the override to take
        // effect.
        applyOverrideConfiguration(configuration)
    }

    private fun fragmentsActivityResults(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only fragments held directly by the support fragment manager receive the call, not their
        // child fragments.
        for (fr in supportFragmentManager.fragments) {
            fr.onActivityResult(requestCode, resultCode, data)
        }
    }

    /*########################### track location using Batch ###########################*/
    override fun onLocationChanged(location: Location) = Batch.User.trackLocation(location)

    /**
     * Set in onCreate from the system Vibrator service; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator
}
