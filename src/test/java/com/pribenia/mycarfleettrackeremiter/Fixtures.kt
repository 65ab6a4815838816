package com.pribenia.mycarfleettrackeremiter

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import stubs.TenantApiStub

const val DEVICE = "device-1"

val context: android.app.Application get() = RuntimeEnvironment.getApplication()

fun startStub() {
    TenantApiStub.start()
    TenantApiStub.addTenant(ApiClient.DEFAULT_TENANT)
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
}

fun registerDevice(): AppPreferences {
    val profile = JSONObject().put("fullName", "Ana Horvat").put("registration", "ZG-1234-AB")
    val token = TenantApiStub.addDevice(ApiClient.DEFAULT_TENANT, DEVICE, profile)
    return AppPreferences(context).apply { saveRegistration(ApiClient.DEFAULT_TENANT, token, profile) }
}

fun device() = TenantApiStub.device(ApiClient.DEFAULT_TENANT, DEVICE)!!

fun await(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    assertTrue("condition not met in time", condition())
}

fun android.app.Activity.content(): View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

fun settle() = repeat(10) { await { true }; Thread.sleep(20) }

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
