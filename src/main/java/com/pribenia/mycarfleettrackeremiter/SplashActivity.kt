package com.pribenia.mycarfleettrackeremiter

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

class SplashActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_splash)
    }
}
