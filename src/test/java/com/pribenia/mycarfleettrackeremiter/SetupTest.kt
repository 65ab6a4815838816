package com.pribenia.mycarfleettrackeremiter

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import com.pribenia.mycarfleettrackeremiter.databinding.ActivitySetupBinding

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    private lateinit var binding: ActivitySetupBinding

    @Before
    fun setUp() {
        startStub()
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        binding = ActivitySetupBinding.bind(activity.content())
    }

    @Test
    fun registrationReachesTenantApiAndOpensMainScreen() {
        binding.tenantCode.setText("B31")
        binding.fullName.setText("Ivo Kovač")
        binding.registration.setText("ST-555-AA")
        binding.setupButton.performClick()
        await { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertEquals("Ivo Kovač", device().profile.getString("fullName"))
        assertEquals("ST-555-AA", device().profile.getString("registration"))
        assertEquals(device().token, AppPreferences(context).token)
    }

    @Test
    fun malformedCodeShowsErrorAndSendsNothing() {
        binding.fullName.setText("Ivo Kovač")
        for (code in listOf("", "b31/../x")) {
            binding.tenantCode.setText(code)
            binding.setupButton.performClick()
            assertEquals(View.VISIBLE, binding.setupError.visibility)
            assertEquals(View.GONE, binding.setupProgress.visibility)
        }
        settle()
        assertEquals(emptyList<String>(), TenantApiStub.requests)
    }
}
