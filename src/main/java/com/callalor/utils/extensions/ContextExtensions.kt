/*
 * Shortcuts for toasts, colors and a two-button dialog. The dialog runs primaryAction from its
 * positive button and sends every kind of cancel to secondaryAction.
 */
package com.callalor.utils.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.toast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes msg: Int) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Context.toastLong(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

/**
 * ContextCompat resolves the color id on every API level.
 */
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * A message with one button, [primaryMessage], that runs [primaryAction]; cancel (its button, back
 * or a touch outside) runs [secondaryAction].
 */
fun Activity.dialog(
    title: String,
    message: String,
    primaryMessage: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(primaryMessage) { _, _ -> primaryAction() }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
        .setOnCancelListener { secondaryAction() }
        .show()
}

/** A message with one button that runs [primaryAction]; cancelling does nothing more. */
fun Activity.dialog(title: String, message: String, primaryMessage: String, primaryAction: () -> Unit) =
    dialog(title, message, primaryMessage, primaryAction) {}
