@file:JvmName("BaseFragmentKt")

package com.callalor.base

import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.open(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Starts only if some activity resolves the intent; otherwise nothing happens.
    if (intent.resolveActivity(requireContext().packageManager) != null) requireContext().startActivity(intent)
}

fun AppCompatActivity.setLayoutContainer(@LayoutRes resId: Int) {
    // Stored in the activity-scoped BaseViewModel, so fragments read it through layoutId() and it
    // survives configuration changes.
    ViewModelProvider(this)[BaseViewModel::class.java].containerLayoutId = resId
}

fun AppCompatActivity.setNavigationLayoutContainer(@LayoutRes resId: Int) {
    ViewModelProvider(this)[BaseViewModel::class.java].navigationLayoutId = resId
}

fun Fragment.layoutId(): Int = ViewModelProvider(requireActivity())[BaseViewModel::class.java].containerLayoutId

fun Fragment.navigationLayoutId(): Int = ViewModelProvider(requireActivity())[BaseViewModel::class.java].navigationLayoutId

fun AppCompatActivity.initialFragment(@LayoutRes containerId: Int, fragment: Fragment) {
    // Replaces without adding to the back stack, so back does not return to an empty container.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

fun AppCompatActivity.finishFragment() = supportFragmentManager.popBackStack()
