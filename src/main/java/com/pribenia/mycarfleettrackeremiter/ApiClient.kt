/*
 * Sends the emitter's HTTP calls to a per-tenant server and hands each parsed JSON reply to a
 * callback as a Result. Registration and restore build form posts with no token. The other calls
 * start from authRequest, which reads the tenant host and bearer token from AppPreferences, so
 * they depend on a registration having been saved there. Every call goes through execute, which
 * queues it on one shared OkHttp client. It turns non-JSON bodies, non-2xx codes and replies whose
 * "ok" is false into failures.
 */
package com.pribenia.mycarfleettrackeremiter

import android.content.Context
import android.provider.Settings

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

object ApiClient {
    const val DEFAULT_TENANT = "b31"
    /**
     * One client serves all calls, so OkHttp can reuse connections; retryOnConnectionFailure lets
     * it retry a request after certain connectivity failures.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * The tenant code is lowercased for both the form field and the host name, so "B31" and "b31"
     * reach the same server. Entries of values are appended after tenantCode and deviceId.
     */
    fun register(context: Context, code: String, values: Map<String, String>, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder()
            .add("tenantCode", code.lowercase())
            .add("deviceId", deviceId(context))
        values.forEach { (key, value) -> body.add(key, value) }
        val url = "https://${code.lowercase()}.tenant-api.example/api/v1/register.php"
        execute(Request.Builder().url(url).post(body.build()).build(), callback)
    }

    /**
     * Always asks the DEFAULT_TENANT server, whatever tenant is stored, and identifies the device
     * only by its device id.
     */
    fun restoreExisting(context: Context, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder()
            .add("tenantCode", DEFAULT_TENANT)
            .add("deviceId", deviceId(context))
            .build()
        execute(Request.Builder()
            .url("https://$DEFAULT_TENANT.tenant-api.example/api/v1/restore.php")
            .post(body).build(), callback)
    }

    fun getProfile(context: Context, callback: (Result<JSONObject>) -> Unit) =
        execute(authRequest(context, "profile.php").get().build(), callback, context)

    fun updateProfile(context: Context, values: Map<String, String>, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder()
        values.forEach { (key, value) -> body.add(key, value) }
        execute(authRequest(context, "profile.php").post(body.build()).build(), callback, context)
    }

    fun sendLocation(context: Context, lat: Double, lon: Double, speed: Float, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder()
            .add("lat", lat.toString())
            .add("long", lon.toString())
            .add("speed", speed.toString())
            .build()
        execute(authRequest(context, "location.php").post(body).build(), callback, context)
    }

    fun setStatus(context: Context, active: Boolean, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder().add("active", active.toString()).build()
        execute(authRequest(context, "status.php").post(body).build(), callback, context)
    }

    fun getMessages(context: Context, callback: (Result<JSONObject>) -> Unit) =
        execute(authRequest(context, "messages.php").get().build(), callback, context)

    fun getRequestHistory(context: Context, callback: (Result<JSONObject>) -> Unit) =
        execute(authRequest(context, "messages.php?history=1").get().build(), callback, context)

    fun respondMessage(context: Context, id: Long, action: String, callback: (Result<JSONObject>) -> Unit) {
        val body = FormBody.Builder().add("messageId", id.toString()).add("action", action).build()
        execute(authRequest(context, "messages.php").post(body).build(), callback, context)
    }

    /**
     * Uses the stored base URL but sends no Authorization header, and because no context is passed
     * to execute, a 401 here does not expire the session.
     */
    fun getVersion(context: Context, callback: (Result<JSONObject>) -> Unit) {
        val preferences = AppPreferences(context)
        execute(Request.Builder().url(preferences.baseUrl + "version.php").get().build(), callback)
    }

    /**
     * Builds a fresh AppPreferences on each call, so the latest saved tenant and token are used;
     * callers add the method and the body.
     */
    private fun authRequest(context: Context, endpoint: String): Request.Builder {
        val preferences = AppPreferences(context)
        return Request.Builder().url(preferences.baseUrl + endpoint)
            .header("Authorization", "Bearer ${preferences.token}")
    }

    /**
     * Callbacks run on OkHttp's background thread, not the main thread, so UI code must switch
     * threads itself. Passing unauthorizedContext is what enables session expiry on a 401; the
     * register, restore and version calls leave it out.
     */
    private fun execute(request: Request, callback: (Result<JSONObject>) -> Unit, unauthorizedContext: Context? = null) =
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, error: IOException) = callback(Result.failure(error))
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A missing body becomes an empty string, which fails JSON parsing and so
                    // takes the fallback below.
                    val text = it.body?.string().orEmpty()
                    // A body that is not JSON becomes a failure with an "error" message to show.
                    val json = runCatching { JSONObject(text) }.getOrElse { JSONObject().put("ok", false).put("error", "Neispravan odgovor servera.") }
                    // Success needs both a 2xx code and an "ok" that is not false, and a missing
                    // "ok" counts as true. For example, a 200 reply {"ok":false,"error":"x"} fails
                    // with message x.
                    if (it.isSuccessful && json.optBoolean("ok", true)) callback(Result.success(json))
                    else {
                        if (it.code == 401 && unauthorizedContext != null)
                            // The token handed over is the one this request carried, read back
                            // from its header, not whatever is stored now.
                            SessionManager.expire(unauthorizedContext, request.header("Authorization")?.removePrefix("Bearer ").orEmpty())
                        // Without an "error" field the message falls back to a default text that
                        // includes the status code, for example 500.
                        callback(Result.failure(IOException(json.optString("error", "Server je vratio grešku ${it.code}."))))
                    }
                }
            }
        })
}
