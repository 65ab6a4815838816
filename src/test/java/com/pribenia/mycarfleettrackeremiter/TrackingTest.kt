package com.pribenia.mycarfleettrackeremiter

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() = startStub()

    @Test
    fun fixReachesTenantApiAndSetsLastSync() {
        val preferences = registerDevice()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildService(LocationService::class.java).create()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.81; longitude = 15.98; speed = 12.5f }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        await { preferences.lastSync.isNotEmpty() }
        assertEquals(mapOf("lat" to "45.81", "long" to "15.98", "speed" to "12.5"), device().locations.single())
    }

    @Test
    fun bootStartsTrackingOnlyWhenRegisteredAndEnabled() {
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        await { true }
        assertNull(shadowOf(context).nextStartedService)
        registerDevice()
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        await { shadowOf(context).peekNextStartedService() != null }
        assertEquals(LocationService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }
}
