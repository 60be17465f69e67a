/*
 * Sends a body by HTTP POST and wraps the outcome in NetworkResult. Both public calls build a body
 * and content type and pass them to the shared post routine, which opens, uses and disconnects its
 * own connection. No state is kept between calls.
 */
package com.priralin.commonlib.ble

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Small blocking POST requests for the BLE layer's uploads. Call them off the main thread.
 */
object HttpUtils {
    /**
     * Used for both the connect and the read timeout.
     */
    private const val TIMEOUT_MS = 15_000

    /** Posts [json] as application/json. */
    @JvmStatic
    fun performPostRequest(url: String, json: String): NetworkResult<String> {
        return post(url, "application/json; charset=utf-8", json)
    }

    /** Posts [params] as a form; null names are skipped, null values sent empty. */
    @JvmStatic
    fun performFormPostRequest(url: String, params: Map<String?, String?>): NetworkResult<String> {
        val body = params.entries
            .filter { it.key != null }
            .joinToString("&") {
                // Each name and value is percent-encoded as UTF-8 and the pairs are joined with &.
                // For example, a="x y" and b=null give a=x+y&b=.
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value ?: "", "UTF-8")
            }
        return post(url, "application/x-www-form-urlencoded; charset=utf-8", body)
    }

    private fun post(url: String, contentType: String, body: String): NetworkResult<String> {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Reading the code waits for the reply; a timeout surfaces as an IOException.
            val code = connection.responseCode
            // Any 2xx code counts as success. A 404 gives Error with the server's error body, or
            // "HTTP 404" when there is none, together with the code.
            if (code in 200..299) {
                NetworkResult.Success(connection.inputStream.bufferedReader().use { it.readText() })
            } else {
                val error = connection.errorStream?.bufferedReader()?.use { it.readText() }
                NetworkResult.Error(error ?: "HTTP $code", code)
            }
        } catch (e: IOException) {
            // With no response there is no status, so code keeps its default of -1.
            NetworkResult.Error(e.message ?: e.toString())
        } finally {
            // Runs on every path, releasing the connection even after an exception.
            connection?.disconnect()
        }
    }
}
