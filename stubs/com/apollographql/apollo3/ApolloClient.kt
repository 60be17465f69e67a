// Stand-in for Apollo Kotlin's runtime client (com.apollographql.apollo3.ApolloClient and
// ApolloCall; apollo-runtime 4.0-pre, not served): sends a query or mutation as a GraphQL POST
// over HTTP (OkHttp, served) and parses the answer through the operation's own adapters.
// execute() is a suspend function, as the app's Java callers call it with a Continuation.
package com.apollographql.apollo3

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

class ApolloClient private constructor(
  @JvmField val serverUrl: String,
  private val okHttpClient: OkHttpClient,
  private val headers: Map<String, String>,
) {
  fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> = ApolloCall(this, query)

  fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> = ApolloCall(this, mutation)

  internal suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
    val variables = MapJsonWriter().run {
      beginObject()
      operation.serializeVariables(this, CustomScalarAdapters.Empty, false)
      endObject()
      @Suppress("UNCHECKED_CAST")
      root as Map<String, Any?>
    }
    val body = Buffer()
    BufferedSinkJsonWriter(body).apply {
      beginObject()
      name("operationName").value(operation.name())
      name("variables").writeAny(variables)
      name("query").value(operation.document())
      endObject()
      flush()
    }
    val request = Request.Builder()
      .url(serverUrl)
      .apply { headers.forEach { (name, value) -> header(name, value) } }
      .post(body.readByteArray().toRequestBody("application/json".toMediaType()))
      .build()
    return try {
      okHttpClient.newCall(request).await().use { response ->
        if (!response.isSuccessful) {
          throw ApolloHttpException(response.code, "HTTP ${response.code} from $serverUrl")
        }
        val context = CompositeAdapterContext(
          CustomScalarAdapters.Empty,
          variables.filterValues { it == false }.keys,
          null,
        )
        parse(operation, BufferedSourceJsonReader(response.body!!.source()), context)
      }
    } catch (e: ApolloException) {
      ApolloResponse(operation, null, null, e)
    } catch (e: IOException) {
      ApolloResponse(operation, null, null, ApolloNetworkException("Failed to reach $serverUrl", e))
    }
  }

  private fun <D : Operation.Data> parse(
    operation: Operation<D>,
    reader: BufferedSourceJsonReader,
    context: CompositeAdapterContext,
  ): ApolloResponse<D> {
    var data: D? = null
    var errors: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "data" -> data = Adapters._nullable(operation.adapter()).fromJson(reader, context)
        "errors" -> errors = (reader.readAny() as List<*>?)?.map { error ->
          val map = error as Map<*, *>
          @Suppress("UNCHECKED_CAST")
          Error(map["message"].toString(), map["path"] as List<Any>?)
        }
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    return ApolloResponse(operation, data, errors, null)
  }

  private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
      override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
      }

      override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
      }
    })
  }

  class Builder {
    private var serverUrl: String? = null
    private var okHttpClient: OkHttpClient? = null
    private val headers = LinkedHashMap<String, String>()

    fun serverUrl(serverUrl: String) = apply { this.serverUrl = serverUrl }

    fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

    fun addHttpHeader(name: String, value: String) = apply { headers[name] = value }

    fun build() = ApolloClient(
      serverUrl ?: throw IllegalStateException("serverUrl is not set"),
      okHttpClient ?: OkHttpClient(),
      headers,
    )
  }
}

/** One query or mutation, ready to be sent. */
class ApolloCall<D : Operation.Data> internal constructor(
  private val apolloClient: ApolloClient,
  @JvmField val operation: Operation<D>,
) {
  /**
   * Sends the operation and returns the response; a network or HTTP failure comes back as the
   * response's exception, not thrown. The response always comes through the continuation, never
   * as a direct return: the app's Java callers pass a Continuation and drop the return value, so
   * a fast answer that completed before the call suspended would be lost.
   */
  suspend fun execute(): ApolloResponse<D> = suspendCoroutineUninterceptedOrReturn { continuation ->
    suspend { apolloClient.execute(operation) }.startCoroutine(continuation.intercepted())
    COROUTINE_SUSPENDED
  }
}
