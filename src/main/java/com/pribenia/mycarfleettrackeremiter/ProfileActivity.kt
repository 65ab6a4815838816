package com.pribenia.mycarfleettrackeremiter

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import org.json.JSONObject

import com.pribenia.mycarfleettrackeremiter.databinding.ActivityProfileBinding

class ProfileActivity : Activity() {
    private lateinit var binding: ActivityProfileBinding
    private val fields get() = mapOf("fullName" to binding.profileFullName, "phone" to binding.profilePhone,
        "brand" to binding.profileBrand, "model" to binding.profileModel,
        "registration" to binding.profileRegistration, "vehicleColor" to binding.profileVehicleColor)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        show(AppPreferences(this).getProfile())
        binding.profileBack.setOnClickListener { finish() }
        binding.saveProfileButton.setOnClickListener {
            val values = fields.mapValues { it.value.text.toString() }
            callApi(binding.profileProgress, { ApiClient.updateProfile(this, values, it) }, ::loaded)
        }
        callApi(binding.profileProgress, { ApiClient.getProfile(this, it) }, ::loaded)
    }

    private fun loaded(result: Result<JSONObject>) {
        result.onSuccess {
            val profile = it.getJSONObject("profile")
            AppPreferences(this).saveProfile(profile)
            show(profile)
        }.onFailure { Toast.makeText(this, it.message, Toast.LENGTH_LONG).show() }
    }

    private fun show(profile: JSONObject) {
        fields.forEach { (key, field) -> field.setText(profile.optString(key)) }
        binding.adminValues.text = profile.keys().asSequence().filter { it !in fields }
            .joinToString("\n") { "$it: ${profile.optString(it)}" }
    }
}
