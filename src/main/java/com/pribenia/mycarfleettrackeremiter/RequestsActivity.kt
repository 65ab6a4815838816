package com.pribenia.mycarfleettrackeremiter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import org.json.JSONObject

import com.pribenia.mycarfleettrackeremiter.databinding.ActivityRequestsBinding

class RequestsActivity : Activity() {
    private lateinit var binding: ActivityRequestsBinding
    private var tab = "accepted"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.requestsBackButton.setOnClickListener { finish() }
        binding.acceptedTab.setOnClickListener { tab = "accepted"; loadHistory() }
        binding.rejectedTab.setOnClickListener { tab = "rejected"; loadHistory() }
        load()
    }

    private fun load() {
        call({ ApiClient.getMessages(this, it) }) { json ->
            val latest = messages(json).firstOrNull { it.optString("status") == "pending" }
            binding.latestRequestContainer.removeAllViews()
            binding.latestRequestContainer.addView(text(latest?.let(::describe) ?: "Nema novih zahtjeva."))
            if (latest != null) {
                binding.latestRequestContainer.addView(button("Prihvati") { respond(latest.getLong("id"), "accept") })
                binding.latestRequestContainer.addView(button("Odbij") { respond(latest.getLong("id"), "reject") })
            }
        }
        loadHistory()
    }

    private fun respond(id: Long, action: String) = call({ ApiClient.respondMessage(this, id, action, it) }) { load() }

    private fun loadHistory() {
        binding.acceptedTab.isEnabled = tab != "accepted"
        binding.rejectedTab.isEnabled = tab != "rejected"
        call({ ApiClient.getRequestHistory(this, it) }) { json ->
            binding.requestHistoryList.removeAllViews()
            messages(json).filter { it.optString("status") == tab }
                .forEach { binding.requestHistoryList.addView(text(describe(it))) }
        }
    }

    private fun call(request: ((Result<JSONObject>) -> Unit) -> Unit, onSuccess: (JSONObject) -> Unit) {
        binding.requestsError.visibility = View.GONE
        callApi(binding.requestsProgress, request) { result ->
            result.onSuccess(onSuccess).onFailure {
                binding.requestsError.text = it.message
                binding.requestsError.visibility = View.VISIBLE
            }
        }
    }

    private fun messages(json: JSONObject): List<JSONObject> =
        json.optJSONArray("messages")?.let { array -> (0 until array.length()).map { array.getJSONObject(it) } }.orEmpty()

    private fun describe(message: JSONObject) = "${message.optString("time")}\n${message.optString("text")}"

    private fun text(value: String) = TextView(this).apply { text = value; setPadding(0, 16, 0, 16) }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply { text = label; setOnClickListener { onClick() } }
}
