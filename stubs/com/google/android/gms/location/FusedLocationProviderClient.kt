// Stand-in for Google Play services' fused location provider (com.google.android.gms.location), one of Google's
// services: it answers from Android's own LocationManager, as a completed Task (the real play-services-tasks Task).
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.applicationContext.getSystemService(LocationManager::class.java)!!

    /**
     * The newest fix any enabled provider remembers, or null when none has one. Fails with a SecurityException
     * without the location permission.
     */
    val lastLocation: Task<Location?>
        get() = try {
            Tasks.forResult(
                locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            )
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
}
