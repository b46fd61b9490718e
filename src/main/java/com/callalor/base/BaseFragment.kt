/*
 * Base for fragments hosted in MainActivity. On attach it takes that activity's view model and
 * SharedManager. It owns a view binding from onCreateView to onDestroyView and handles the back
 * key through a listener on the root view. Subclasses supply setupViewBinding and initialize, and
 * initialize runs only when there is no saved state. The navigation helpers add, replace or pop
 * fragments in the container ids held in BaseViewModel, hide the keyboard first and commit with
 * state loss allowed.
 */
package com.callalor.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.callalor.R
import com.callalor.repository.models.facebook.FacebookConnectionHolder
import com.callalor.ui.MainActivity
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.hideKeyboard
import com.callalor.utils.extensions.toast
import com.callalor.utils.preferences.SharedManager
import javax.inject.Inject

abstract class BaseFragment<ViewBindingType : ViewBinding?> : Fragment(),
    LifecycleObserver {

    /**
     * Cast in onAttach; attaching to any other activity type throws ClassCastException.
     */
    protected lateinit var mainActivity: MainActivity

    private var _binding: ViewBindingType? = null

     val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")  // This property is only valid between onCreateView and onDestroyView.

    /**
     * A subclass sets this to send the next back key to onFragmentBackButtonPressed; the key
     * listener resets it to false after each back release.
     */
    protected var useFragmentBackPress = false

    protected lateinit var viewModel: BaseViewModel

    @Inject
    protected lateinit var facebookConnectionHolder: FacebookConnectionHolder

    lateinit var sharedManager: SharedManager
        protected set

    override fun onAttach(context: Context) {
        mainActivity = (requireActivity() as MainActivity)
        // Taken from MainActivity rather than created here, so the fragment works on the
        // activity's instance.
        viewModel = (requireActivity() as MainActivity).viewModel
        sharedManager = (requireActivity() as MainActivity).sharedManager
        facebookConnectionHolder = FacebookConnectionHolder()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is valid from here until onDestroyView clears it.
        _binding = setupViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it ends with the view rather than with
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(this)
        setCustomBackPressConfig()
        // Skipped when restored from saved state, so a recreated fragment does not run its setup
        // again.
        if (savedInstanceState == null) initialize()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, with the runtime subclass's simple name as the
        // screen class; a subclass named HomeFragment logs HomeFragment.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseFragment.javaClass.simpleName)
        }.bundle)
    }

    private fun setCustomBackPressConfig() = requireView().run {
        /** set focus on the current fragment view */
        isFocusableInTouchMode = true
        // The root view needs focus to receive key events.
        requestFocus()
        // Acts only on ACTION_UP of the back key but returns true for both its down and up events,
        // so neither reaches other handlers. With the flag off, the activity's back handling runs
        // first and then this fragment's onBackPressed hook.
        setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                /** override back-button-press configuration */
                if (useFragmentBackPress) onFragmentBackButtonPressed()
                else requireActivity().onBackPressed().also { onBackPressed() }
                /** reset back-press flag to "false" for default behavior of other fragments */
                useFragmentBackPress = false
            }
            /** consume only back key events */
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Called on back key press while [useFragmentBackPress] is set.
     */
    protected open fun onFragmentBackButtonPressed() {
    }
    /**
     * Empty hook, run after the activity handles back when useFragmentBackPress is off.
     */
    protected open fun onBackPressed() {

    }
    /** handle the view creation (binding) for the fragment */
    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingType

    /**
     * Cleared so that binding throws afterwards instead of holding a destroyed view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Add a new fragment to activity fragment-container.
     * */
    fun addFragment(fragment: Fragment, @LayoutRes id: Int = layoutId(), addBackStack: Boolean = true, animType: Int = TOP_BOTTOM_ANIM, tag: String = fragment.hashCode().toString()) {
        hideKeyboard(view)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // The back-stack name defaults to the fragment's hash code. With addBackStack, animType
        // chooses the enter, exit, popEnter and popExit set: 2 slides horizontally, 1 vertically,
        // 0 fades, and other values keep the default animations. Without the back stack, only the
        // horizontal enter and exit pair is set.
        if (addBackStack) {
            when (animType) {
                LEFT_RIGHT_ANIM -> transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                TOP_BOTTOM_ANIM -> transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom)
                NO_ANIM -> transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            }
            transaction.addToBackStack(tag)
        } else
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)

        // If add throws IllegalArgumentException, the fragment is not added; anyLive receives a
        // fixed string, and the transaction is still committed.
        try {
            transaction.add(id, fragment)
        } catch (exception: IllegalArgumentException) {
            viewModel.anyLive.value = "BOOK"
        }
        // Allows committing after state is saved, at the cost of losing the change if the activity
        // is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Replace an existing fragment to activity fragment-container.
     * */
    fun replaceFragment(fragment: Fragment, @LayoutRes layoutId: Int = navigationLayoutId()) {
        hideKeyboard(view)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        try {
            // Tagged with the hash code but not added to the back stack, so back does not undo the
            // replacement.
            transaction.replace(layoutId, fragment, fragment.hashCode().toString())
        } catch (exception: IllegalArgumentException) {
            viewModel.anyLive.value = "BOOK"
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Finish last Fragment added to activity fragment-container.
     * */
    fun finishFragment() {
        hideKeyboard(view)
        // The pop is queued, not run at once; popInclusive uses the immediate form.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Pop all Fragments from activity fragment-container.
     * @param name the name of the [Fragment] id, null pops all Fragments.
     * @param flags use either [FragmentManager.POP_BACK_STACK_INCLUSIVE] to pop all until [name] input, or 0.
     * */
    fun popInclusive(name: String? = null, flags: Int = FragmentManager.POP_BACK_STACK_INCLUSIVE) {
        hideKeyboard(view)
        // Runs synchronously; with the defaults (null and INCLUSIVE) the whole back stack is
        // popped.
        requireActivity().supportFragmentManager.popBackStackImmediate(name, flags)
    }

    fun recreateActivity() {
        // Starts a new MainActivity with no transition animation, then finishAffinity closes this
        // activity and those below it in the task.
        val intent = Intent(mainActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        mainActivity.overridePendingTransition(0, 0)
        mainActivity.finishAffinity()
    }

    /** Shows or Hides the progress bar in [MainActivity]*/
    fun showProgress(show: Boolean) = (requireActivity() as MainActivity).showProgress(show)

    /** Shows or Hides the progress bar in [MainActivity] with background*/
    fun showProgressWithBck(show: Boolean) = (requireActivity() as MainActivity).showProgressWithBck(show)

    fun showToastMessage(message: String) = requireContext().toast(message)

    fun showDialogMessage(title: String, message: String) = requireActivity().dialog(title, message, getString(R.string.okay)) {}

    companion object {
        /**
         * Values for addFragment's animType.
         */
        const val NO_ANIM = 0
        const val TOP_BOTTOM_ANIM = 1
        const val LEFT_RIGHT_ANIM = 2
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    abstract fun initialize()

    /*################################################################## dialog messages ##############################################################*/
    /** custom alert dialogs */
    fun customMessageDialog(message: String, positive: String, negative: String?, listener: () -> Unit, dismissed: () -> Unit) {
        // The positive button runs listener and then dismisses. The negative button exists only
        // when negative is non-null, and it runs dismissed. Cancelling by back or an outside tap
        // runs neither callback.
        AlertDialog.Builder(context).run {
            this.setMessage(message)
            this.setPositiveButton(positive) { dialog, _ -> listener(); dialog.dismiss() }
            negative?.let { this.setNegativeButton(it) { dialog, _ -> dismissed(); dialog.dismiss() } }
            this.show()
        }
    }
}
