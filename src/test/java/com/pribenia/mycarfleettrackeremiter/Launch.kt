package com.pribenia.mycarfleettrackeremiter

import android.app.Activity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The start: plays the host's part (the tenant API stand-in, the device's ANDROID_ID), launches
// SplashActivity under Robolectric and prints its screen and the one it leads to.
// Surefire runs it only by name.
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        startStub()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        await { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        show(Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get())
    }

    private fun show(activity: Activity) {
        await { true }
        println("Zaslon: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
