// Stand-in for Apollo Kotlin's com.apollographql.apollo3.api.json.JsonWriter (not served): a
// writer of JSON as the generated adapters write it. Implementations: BufferedSinkJsonWriter
// (handing the writing on to Gson's JsonWriter) and MapJsonWriter (builds maps and lists).
package com.apollographql.apollo3.api.json

import java.io.Closeable
import java.io.Flushable

interface JsonWriter : Closeable, Flushable {
  fun beginObject(): JsonWriter
  fun endObject(): JsonWriter
  fun beginArray(): JsonWriter
  fun endArray(): JsonWriter
  fun name(name: String): JsonWriter
  fun value(value: String): JsonWriter
  fun value(value: Boolean): JsonWriter
  fun value(value: Int): JsonWriter
  fun value(value: Long): JsonWriter
  fun value(value: Double): JsonWriter
  fun nullValue(): JsonWriter
}

/** Writes a value made of maps, lists, strings, numbers, booleans and null. */
fun JsonWriter.writeAny(value: Any?) {
  when (value) {
    null -> nullValue()
    is Map<*, *> -> {
      beginObject()
      for ((k, v) in value) {
        name(k.toString())
        writeAny(v)
      }
      endObject()
    }
    is List<*> -> {
      beginArray()
      value.forEach { writeAny(it) }
      endArray()
    }
    is Boolean -> value(value)
    is Int -> value(value)
    is Long -> value(value)
    is Number -> value(value.toDouble())
    else -> value(value.toString())
  }
}
