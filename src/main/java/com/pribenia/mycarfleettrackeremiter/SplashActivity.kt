package com.pribenia.mycarfleettrackeremiter

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

class SplashActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_splash)
        val preferences = AppPreferences(this)
        if (preferences.configured) return open(MainActivity::class.java)
        ApiClient.restoreExisting(this) { result ->
            runOnUiThread {
                result.onSuccess {
                    preferences.saveRegistration(ApiClient.DEFAULT_TENANT, it.getString("token"), it.getJSONObject("profile"))
                    open(MainActivity::class.java)
                }.onFailure { open(SetupActivity::class.java) }
            }
        }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(this, activity))
        finish()
    }
}
