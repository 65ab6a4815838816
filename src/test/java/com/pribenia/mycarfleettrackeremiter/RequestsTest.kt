package com.pribenia.mycarfleettrackeremiter

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import com.pribenia.mycarfleettrackeremiter.databinding.ActivityRequestsBinding

import stubs.TenantApiStub

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @Before
    fun setUp() = startStub()

    private fun open(): ActivityRequestsBinding {
        val activity = Robolectric.buildActivity(RequestsActivity::class.java).setup().get()
        return ActivityRequestsBinding.bind(activity.content())
    }

    @Test
    fun acceptedRequestShowsUnderAcceptedTabOnly() {
        registerDevice()
        TenantApiStub.sendRequest(ApiClient.DEFAULT_TENANT, DEVICE, "Teret u Rijeci")
        val id = TenantApiStub.sendRequest(ApiClient.DEFAULT_TENANT, DEVICE, "Teret u Splitu")
        val binding = open()
        await { texts(binding.latestRequestContainer).firstOrNull()?.endsWith("Teret u Splitu") == true }
        binding.latestRequestContainer.getChildAt(1).performClick()
        await { texts(binding.requestHistoryList).singleOrNull()?.endsWith("Teret u Splitu") == true }
        assertEquals("accepted", device().messages.first { it.getLong("id") == id }.getString("status"))
        binding.rejectedTab.performClick()
        await { binding.requestHistoryList.childCount == 0 }
    }

    @Test
    fun serverErrorShows() {
        AppPreferences(context).saveRegistration("x99", "token", JSONObject())
        val binding = open()
        await { binding.requestsError.isShown && binding.requestsError.text == "Nepoznat kod tvrtke." }
    }
}
