package com.pribenia.mycarfleettrackeremiter

import android.app.Activity
import android.view.View

import org.json.JSONObject

/**
 * Runs an ApiClient call with its progress view showing and hands the result to the main thread.
 */
fun Activity.callApi(progress: View, request: ((Result<JSONObject>) -> Unit) -> Unit, onResult: (Result<JSONObject>) -> Unit) {
    progress.visibility = View.VISIBLE
    request { result -> runOnUiThread { progress.visibility = View.GONE; onResult(result) } }
}
