/*
 * Keeps the emitter's tenant, token, tracking switch, last sync text and cached profile in the
 * private "emitter_config" SharedPreferences. Every instance reads and writes the same file, and
 * ApiClient takes its host and token from it.
 */
package com.pribenia.mycarfleettrackeremiter

import android.content.Context

import org.json.JSONObject

class AppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("emitter_config", Context.MODE_PRIVATE)

    var tenantCode: String
        get() = prefs.getString("tenant_code", "").orEmpty()
        /**
         * apply() writes asynchronously; because the setter is private, outside code changes
         * tenant and token only through saveRegistration or clearRegistration.
         */
        private set(value) { prefs.edit().putString("tenant_code", value).apply() }
    var token: String
        get() = prefs.getString("api_token", "").orEmpty()
        private set(value) { prefs.edit().putString("api_token", value).apply() }
    val configured: Boolean get() = tenantCode.isNotBlank() && token.isNotBlank()

    /**
     * Reads as true when the key has never been written.
     */
    var trackingEnabled: Boolean
        get() = prefs.getBoolean("tracking_enabled", true)
        set(value) { prefs.edit().putBoolean("tracking_enabled", value).apply() }

    var lastSync: String
        get() = prefs.getString("last_sync", "").orEmpty()
        set(value) { prefs.edit().putString("last_sync", value).apply() }

    var profileJson: String
        get() = prefs.getString("profile", "{}") ?: "{}"
        private set(value) { prefs.edit().putString("profile", value).apply() }

    val baseUrl: String get() = "https://$tenantCode.tenant-api.example/api/v1/"

    /**
     * A single edit writes all four keys, so tenant, token and profile are committed together and
     * tracking is switched back on.
     */
    fun saveRegistration(code: String, apiToken: String, profile: JSONObject) {
        prefs.edit().putString("tenant_code", code.lowercase()).putString("api_token", apiToken)
            .putString("profile", profile.toString()).putBoolean("tracking_enabled", true).apply()
    }

    fun saveProfile(profile: JSONObject) { profileJson = profile.toString() }
    fun getProfile(): JSONObject = runCatching { JSONObject(profileJson) }.getOrDefault(JSONObject())

    /**
     * clear() also drops last_sync and the profile; tracking_enabled is then written as false,
     * because an absent key would read as true.
     */
    fun clearRegistration() = prefs.edit().clear().putBoolean("tracking_enabled", false).apply()
}
