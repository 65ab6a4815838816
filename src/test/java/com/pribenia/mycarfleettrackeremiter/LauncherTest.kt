package com.pribenia.mycarfleettrackeremiter

import androidx.fragment.app.FragmentActivity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun buttonFirstShowsSecondFragment() {
        startStub()
        val activity: FragmentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.button_first)!!.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_splash)!!
            .childFragmentManager.primaryNavigationFragment is SecondFragment }
    }
}
