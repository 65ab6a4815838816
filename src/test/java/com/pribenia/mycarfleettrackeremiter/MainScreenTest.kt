package com.pribenia.mycarfleettrackeremiter

import android.Manifest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import com.pribenia.mycarfleettrackeremiter.databinding.ActivityMainBinding

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() {
        startStub()
        registerDevice()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun open(): ActivityMainBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ActivityMainBinding.bind(activity.content())
    }

    @Test
    fun showsProfileAndStatusButtonStopsTracking() {
        val binding = open()
        assertEquals(listOf("Ana Horvat", "ZG-1234-AB", "Praćenje je uključeno"),
            listOf(binding.driverName, binding.vehicleNumber, binding.trackingStatus).map { it.text.toString() })
        assertEquals(LocationService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        binding.statusButton.performClick()
        await { device().statuses == listOf(false) }
        assertEquals(LocationService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        assertFalse(AppPreferences(context).trackingEnabled)
        assertEquals("Praćenje je isključeno", binding.trackingStatus.text.toString())
    }

    @Test
    fun versionNoticeOnlyForNewerVersion() {
        open()
        await { "version.php" in TenantApiStub.requests }
        settle()
        assertNull(ShadowToast.getLatestToast())
        TenantApiStub.versionCode = 12
        TenantApiStub.versionName = "4.8"
        open()
        await { ShadowToast.getTextOfLatestToast() == "Dostupna je nova verzija 4.8." }
    }
}
