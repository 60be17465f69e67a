// Stand-in for Apollo Kotlin's BufferedSinkJsonWriter (not served): writes JSON to an okio sink,
// handing the writing on to Gson's streaming JsonWriter (served).
package com.apollographql.apollo3.api.json

import okio.BufferedSink
import java.io.OutputStreamWriter

class BufferedSinkJsonWriter(sink: BufferedSink) : JsonWriter {
  /**
   * Text waits in the OutputStreamWriter's buffer until flush or close, unlike Apollo's writer,
   * which writes straight into the sink.
   */
  private val writer = com.google.gson.stream.JsonWriter(OutputStreamWriter(sink.outputStream(), Charsets.UTF_8)).apply {
    serializeNulls = true
  }

  override fun beginObject() = apply { writer.beginObject() }
  override fun endObject() = apply { writer.endObject() }
  override fun beginArray() = apply { writer.beginArray() }
  override fun endArray() = apply { writer.endArray() }
  override fun name(name: String) = apply { writer.name(name) }
  override fun value(value: String) = apply { writer.value(value) }
  override fun value(value: Boolean) = apply { writer.value(value) }
  override fun value(value: Int) = apply { writer.value(value.toLong()) }
  override fun value(value: Long) = apply { writer.value(value) }
  override fun value(value: Double) = apply { writer.value(value) }
  override fun nullValue() = apply { writer.nullValue() }
  override fun flush() = writer.flush()
  override fun close() = writer.close()
}
