package com.pribenia.mycarfleettrackeremiter

import android.content.Context
import android.content.Intent

object SessionManager {
    fun expire(context: Context, token: String) {
        val preferences = AppPreferences(context)
        if (token != preferences.token) return
        preferences.clearRegistration()
        context.stopService(Intent(context, LocationService::class.java))
        context.startActivity(Intent(context, SetupActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
