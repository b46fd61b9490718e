/*
 * Runs the app on the desktop. It starts BackendStandIn, publishes its base URL through
 * NetworkModule.API_URL_PROPERTY before the launcher runs, and runs MainActivityLauncher with
 * JUnitCore. It then prints any failure traces, stops the backend and exits with 0 on success and
 * 1 otherwise.
 */
package com.callalor.run

import backend.BackendStandIn
import com.callalor.di.NetworkModule
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The app's start: the backend stand-in on loopback, then MainActivity under Robolectric
 * (MainActivityLauncher), pointed at it.
 */
fun main() {
    val backend = BackendStandIn.start()
    System.setProperty(NetworkModule.API_URL_PROPERTY, backend.baseUrl)
    println("Backend stand-in on ${backend.baseUrl}")
    val result = JUnitCore.runClasses(MainActivityLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    backend.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
