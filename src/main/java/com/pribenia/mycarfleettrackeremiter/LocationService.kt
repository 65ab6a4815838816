package com.pribenia.mycarfleettrackeremiter

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationService : Service(), LocationListener {
    private val locationManager get() = getSystemService(LOCATION_SERVICE) as LocationManager

    override fun onCreate() {
        super.onCreate()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel("tracking", "Praćenje", NotificationManager.IMPORTANCE_LOW))
        startForeground(1, Notification.Builder(this, "tracking")
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle("Praćenje lokacije je uključeno")
            .build())
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 0f, this)
    }

    override fun onLocationChanged(location: Location) {
        ApiClient.sendLocation(this, location.latitude, location.longitude, location.speed) { result ->
            if (result.isSuccess)
                AppPreferences(this).lastSync = SimpleDateFormat("dd.MM.yyyy. HH:mm:ss", Locale.ROOT).format(Date())
        }
    }

    override fun onDestroy() {
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
