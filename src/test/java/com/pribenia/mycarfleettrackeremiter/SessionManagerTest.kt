package com.pribenia.mycarfleettrackeremiter

import android.content.Intent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Before
    fun setUp() = startStub()

    @Test
    fun staleTokenChangesNothing() {
        val preferences = registerDevice()
        SessionManager.expire(context, "stari-token")
        assertTrue(preferences.configured)
    }

    @Test
    fun unauthorisedCallWithCurrentTokenClearsRegistration() {
        val preferences = registerDevice()
        TenantApiStub.revoke(ApiClient.DEFAULT_TENANT, DEVICE)
        var failed = false
        ApiClient.getProfile(context) { failed = it.isFailure }
        await { failed }
        assertFalse(preferences.configured)
        assertFalse(preferences.trackingEnabled)
        val setup = shadowOf(context).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, setup.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, setup.flags)
    }
}
