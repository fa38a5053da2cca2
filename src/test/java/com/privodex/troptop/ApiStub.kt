package com.privodex.troptop

import androidx.core.content.FileProvider
import com.privodex.troptop.core.network.Profil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppContainer
import unnamed.JsonCodec

/** Starts the API stand-in of stubs/ once on 127.0.0.1 and points the app's AppConfig at it. */
object ApiStub {
    val url: String by lazy {
        val script = listOf("stubs/api_stub.py", "../stubs/api_stub.py").map(::File).first { it.isFile }
        val process = ProcessBuilder("python3", script.path, "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val port = process.inputStream.bufferedReader().readLine().removePrefix("listening on ")
        "http://127.0.0.1:$port/api/v1/"
    }

    fun use(): String = url.also {
        System.setProperty("troptop.api", it)
        // Each test's app has its own folders: FileProvider must forget the roots it cached for an earlier test's app.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Sends one request straight to the stand-in, as another device would; answers status and body. */
    fun send(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(url + path).method(method, body?.toRequestBody())
        token?.let { request.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
    }

    private var count = 0

    /** Signs a new member up on the stand-in; answers the envelope's data (jeton, profil). */
    fun signUp(prenom: String = "Awa", espace: String = "Maison", type: String = "menage"): JsonObject {
        val body = """{"prenom":"$prenom","email":"m${++count}.${System.nanoTime()}@exemple.cm","mot_de_passe":"secret12","nom_espace":"$espace","type_espace":"$type"}"""
        return Json.parseToJsonElement(send("POST", "inscription", body).second).jsonObject["data"]!!.jsonObject
    }

    fun token(session: JsonObject): String = session["jeton"]!!.jsonPrimitive.content

    /** Points the app at the stand-in and signs a new member in, as the sign-up screen does; answers the token. */
    fun signIn(app: AppContainer, type: String = "menage"): String = runBlocking {
        use()
        val session = signUp(type = type)
        token(session).also { app.session.save(it, JsonCodec.json.decodeFromJsonElement(Profil.serializer(), session["profil"]!!)) }
    }
}
