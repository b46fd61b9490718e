/*
 * Double-press exit: the first call shows a toast and sets exit for 2000 ms, and a second call
 * within that window calls finishAffinity.
 */
package com.callalor.base

import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.callalor.R

/**
 * Top-level, so every activity that calls exitVariant shares this flag.
 */
var exit = false

fun AppCompatActivity.exitVariant() {
    if (exit) {
        finishAffinity()
    } else {
        Toast.makeText(this, this.getString(R.string.back_again), Toast.LENGTH_SHORT).show()
        exit = true
        Handler().postDelayed({ exit = false }, 2000L)
    }
}
