/*
 * Extensions for opening outside intents and for navigation. Container layout ids live in the
 * activity-scoped BaseViewModel: the activity writes them with setLayoutContainer and
 * setNavigationLayoutContainer, and fragments read them back through requireActivity(). The
 * setters must therefore run before addFragment or replaceFragment uses its default ids.
 */
@file:JvmName("BaseFragmentKt")

package com.callalor.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.open(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Starts only when some activity resolves the intent; otherwise nothing happens.
    if (intent.resolveActivity(requireContext().packageManager) != null) requireContext().startActivity(intent)
}

/** Starts [intent] in its package, else in any app that takes it; nothing when none does. */
fun Fragment.startInPackageOrAnyApp(intent: Intent) {
    try {
        ContextCompat.startActivity(requireContext(), intent, null)
    } catch (e: ActivityNotFoundException) {
        // Clearing the package lets any matching app take the second attempt; a second failure is
        // ignored.
        intent.setPackage(null)
        try {
            ContextCompat.startActivity(requireContext(), intent, null)
        } catch (e2: ActivityNotFoundException) {
        }
    }
}

fun AppCompatActivity.setLayoutContainer(@LayoutRes resId: Int) {
    ViewModelProvider(this)[BaseViewModel::class.java].containerLayoutId = resId
}

fun AppCompatActivity.setNavigationLayoutContainer(@LayoutRes resId: Int) {
    ViewModelProvider(this)[BaseViewModel::class.java].navigationLayoutId = resId
}

fun Fragment.layoutId(): Int = ViewModelProvider(requireActivity())[BaseViewModel::class.java].containerLayoutId

fun Fragment.navigationLayoutId(): Int = ViewModelProvider(requireActivity())[BaseViewModel::class.java].navigationLayoutId

fun AppCompatActivity.initialFragment(@LayoutRes containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

/**
 * Queues a pop of the top back-stack entry; with an empty stack nothing is popped.
 */
fun AppCompatActivity.finishFragment() = supportFragmentManager.popBackStack()
