package com.pribenia.mycarfleettrackeremiter

import android.app.Activity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The start: plays the host's part (the tenant API stand-in, the device's ANDROID_ID), launches
// SplashActivity under Robolectric and prints the screen that shows. Surefire runs it only by name.
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        startStub()
        val activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { true }
        println("Zaslon: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
