// Stand-in for the tenant API server, which can't be had here: the contract in shared/DESIGN.md kept
// in memory and served over HTTPS from 127.0.0.1 in the test JVM, with the fleet office's side as
// plain calls. start() points this JVM at it (https.proxyHost/Port and javax.net.ssl.trustStore), so
// ApiClient's hosts stay as they are.
package stubs

import java.io.File
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

import org.json.JSONArray
import org.json.JSONObject

import com.pribenia.mycarfleettrackeremiter.BuildConfig

object TenantApiStub : Dispatcher() {
    private val FIELDS = listOf("fullName", "phone", "brand", "model", "registration", "vehicleColor")

    class Device(var token: String, val profile: JSONObject) {
        val locations = mutableListOf<Map<String, String>>()
        val statuses = mutableListOf<Boolean>()
        val messages = mutableListOf<JSONObject>()
    }

    private val tenants = mutableMapOf<String, MutableMap<String, Device>>()
    val requests = mutableListOf<String>()
    private var nextMessageId = 1L
    var versionCode = BuildConfig.VERSION_CODE
    var versionName = BuildConfig.VERSION_NAME

    private val server: MockWebServer by lazy {
        val ca = HeldCertificate.Builder().certificateAuthority(0).build()
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("*.tenant-api.example").signedBy(ca).build()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("ca", ca.certificate) }
        val file = File.createTempFile("tenant-api-ca", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "stub".toCharArray()) }
        MockWebServer().apply {
            useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
            protocols = listOf(Protocol.HTTP_1_1)
            dispatcher = this@TenantApiStub
            start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", port.toString())
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", "stub")
        }
    }

    @Synchronized
    fun start() {
        server
        tenants.clear()
        requests.clear()
        versionCode = BuildConfig.VERSION_CODE
        versionName = BuildConfig.VERSION_NAME
    }

    @Synchronized
    fun addTenant(code: String) { tenants.getOrPut(code) { mutableMapOf() } }

    @Synchronized
    fun addDevice(tenant: String, deviceId: String, profile: JSONObject): String =
        Device(UUID.randomUUID().toString(), profile).also { tenants.getValue(tenant)[deviceId] = it }.token

    @Synchronized
    fun device(tenant: String, deviceId: String): Device? = tenants[tenant]?.get(deviceId)

    @Synchronized
    fun sendRequest(tenant: String, deviceId: String, text: String): Long {
        val time = SimpleDateFormat("dd.MM.yyyy. HH:mm").format(Date())
        val message = JSONObject().put("id", nextMessageId++).put("text", text).put("status", "pending").put("time", time)
        device(tenant, deviceId)!!.messages.add(0, message)
        return message.getLong("id")
    }

    @Synchronized
    fun setOfficeKey(tenant: String, deviceId: String, key: String, value: String) { device(tenant, deviceId)!!.profile.put(key, value) }

    @Synchronized
    fun revoke(tenant: String, deviceId: String) { device(tenant, deviceId)!!.token = "" }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return peek()
        val url = request.requestUrl!!
        val endpoint = url.pathSegments.last()
        requests.add(endpoint)
        val devices = tenants[request.getHeader("Host").orEmpty().substringBefore('.')]
            ?: return answer(404, "Nepoznat kod tvrtke.")
        val form = request.body.readUtf8().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val post = request.method == "POST"
        when (endpoint) {
            "version.php" -> return answer().put("versionCode", versionCode).put("versionName", versionName).response()
            "register.php" -> {
                if (form["fullName"].isNullOrBlank()) return answer(400, "Ime i prezime je obavezno.")
                val device = Device(UUID.randomUUID().toString(), JSONObject(FIELDS.associateWith { form[it].orEmpty() }))
                devices[form["deviceId"].orEmpty()] = device
                return registration(device)
            }
            "restore.php" -> return devices[form["deviceId"]]?.let(::registration) ?: answer(404, "Uređaj nije registriran.")
        }
        val device = devices.values.find { it.token.isNotEmpty() && request.getHeader("Authorization") == "Bearer ${it.token}" }
            ?: return answer(401, "Sesija je istekla.")
        when (endpoint) {
            "profile.php" -> {
                if (post && form["fullName"].isNullOrBlank()) return answer(400, "Ime i prezime je obavezno.")
                if (post) FIELDS.forEach { device.profile.put(it, form[it].orEmpty()) }
                return answer().put("profile", device.profile).response()
            }
            "location.php" -> device.locations.add(form)
            "status.php" -> device.statuses.add(form["active"].toBoolean())
            "messages.php" -> {
                if (!post) {
                    val history = url.queryParameter("history") == "1"
                    val messages = device.messages.filter { (it.getString("status") != "pending") == history }
                    return answer().put("messages", JSONArray(messages)).response()
                }
                val message = device.messages.find { it.getLong("id").toString() == form["messageId"] }
                    ?: return answer(404, "Zahtjev ne postoji.")
                message.put("status", if (form["action"] == "accept") "accepted" else "rejected")
            }
            else -> return answer(404, "Nepoznata adresa.")
        }
        return answer().response()
    }

    override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

    private fun registration(device: Device) = answer().put("token", device.token).put("profile", device.profile).response()

    private fun answer() = JSONObject().put("ok", true)

    private fun answer(code: Int, error: String) =
        MockResponse().setResponseCode(code).setBody(JSONObject().put("ok", false).put("error", error).toString())

    private fun JSONObject.response() = MockResponse().setBody(toString())
}
