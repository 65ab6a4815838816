/*
 * Restarts LocationService as a foreground service after the device boots, but only when a
 * registration is stored and tracking is enabled. Any exception thrown by the start is discarded,
 * so the receiver does not crash.
 */
package com.pribenia.mycarfleettrackeremiter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

class AutoStartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val preferences = AppPreferences(context)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && preferences.configured && preferences.trackingEnabled) {
            runCatching { ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java)) }
        }
    }
}
