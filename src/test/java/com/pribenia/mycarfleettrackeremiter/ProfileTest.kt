package com.pribenia.mycarfleettrackeremiter

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import com.pribenia.mycarfleettrackeremiter.databinding.ActivityProfileBinding

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var binding: ActivityProfileBinding

    @Before
    fun setUp() {
        startStub()
        registerDevice()
        TenantApiStub.setOfficeKey(ApiClient.DEFAULT_TENANT, DEVICE, "gorivo", "kartica 12")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        binding = ActivityProfileBinding.bind(activity.content())
        await { binding.adminValues.text.toString() == "gorivo: kartica 12" }
    }

    @Test
    fun savedFieldReachesTenantApi() {
        assertEquals("Ana Horvat", binding.profileFullName.text.toString())
        binding.profilePhone.setText("091 555 123")
        binding.saveProfileButton.performClick()
        await { device().profile.optString("phone") == "091 555 123" }
    }

    @Test
    fun blankFullNameShowsServerError() {
        binding.profileFullName.setText("")
        binding.saveProfileButton.performClick()
        await { ShadowToast.getTextOfLatestToast() == "Ime i prezime je obavezno." }
        assertEquals("Ana Horvat", device().profile.getString("fullName"))
    }
}
