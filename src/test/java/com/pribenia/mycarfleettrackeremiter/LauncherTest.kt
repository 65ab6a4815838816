package com.pribenia.mycarfleettrackeremiter

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun buttonFirstShowsSecondFragment() {
        startStub()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.button_first)!!.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_splash)!!
            .childFragmentManager.primaryNavigationFragment is SecondFragment }
    }

    private fun restoredScreen(): String {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun restoreOpensMainScreenForKnownDevice() {
        startStub()
        val token = TenantApiStub.addDevice(ApiClient.DEFAULT_TENANT, DEVICE, JSONObject().put("fullName", "Ana Horvat"))
        assertEquals(MainActivity::class.java.name, restoredScreen())
        assertEquals(token, AppPreferences(context).token)
    }

    @Test
    fun restoreOpensSetupForUnknownDevice() {
        startStub()
        assertEquals(SetupActivity::class.java.name, restoredScreen())
    }
}
