package com.pribenia.mycarfleettrackeremiter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.pribenia.mycarfleettrackeremiter.databinding.ActivitySetupBinding

class SetupActivity : Activity() {
    private lateinit var binding: ActivitySetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setupDeviceId.text = "ID uređaja: ${ApiClient.deviceId(this)}"
        binding.setupButton.setOnClickListener { register() }
    }

    private fun register() {
        val code = binding.tenantCode.text.toString().trim()
        if (!code.matches(Regex("[a-z0-9]([a-z0-9-]*[a-z0-9])?", RegexOption.IGNORE_CASE))) return showError("Upišite ispravan kod tvrtke.")
        val values = mapOf("fullName" to binding.fullName, "phone" to binding.phone, "brand" to binding.brand,
            "model" to binding.model, "registration" to binding.registration, "vehicleColor" to binding.vehicleColor)
            .mapValues { it.value.text.toString() }
        binding.setupError.visibility = View.GONE
        callApi(binding.setupProgress, { ApiClient.register(this, code, values, it) }) { result ->
            result.onSuccess {
                AppPreferences(this).saveRegistration(code, it.getString("token"), it.getJSONObject("profile"))
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }.onFailure { showError(it.message) }
        }
    }

    private fun showError(message: String?) {
        binding.setupError.text = message
        binding.setupError.visibility = View.VISIBLE
    }
}
