// Stand-in for Apollo Kotlin's BufferedSourceJsonReader (not served): reads JSON from an okio
// source, handing the tokenizing on to Gson's streaming JsonReader (served).
package com.apollographql.apollo3.api.json

import com.google.gson.stream.JsonToken
import okio.BufferedSource
import java.io.InputStreamReader

/**
 * Bad input throws Gson's exceptions here: IllegalStateException for a token of the wrong type and
 * MalformedJsonException for broken syntax. Apollo's own reader throws its JsonDataException and
 * JsonEncodingException instead.
 */
class BufferedSourceJsonReader(source: BufferedSource) : JsonReader {
  private val reader = com.google.gson.stream.JsonReader(InputStreamReader(source.inputStream(), Charsets.UTF_8))

  override fun peek(): JsonReader.Token = when (reader.peek()) {
    JsonToken.BEGIN_ARRAY -> JsonReader.Token.BEGIN_ARRAY
    JsonToken.END_ARRAY -> JsonReader.Token.END_ARRAY
    JsonToken.BEGIN_OBJECT -> JsonReader.Token.BEGIN_OBJECT
    JsonToken.END_OBJECT -> JsonReader.Token.END_OBJECT
    JsonToken.NAME -> JsonReader.Token.NAME
    JsonToken.STRING -> JsonReader.Token.STRING
    JsonToken.NUMBER -> JsonReader.Token.NUMBER
    JsonToken.BOOLEAN -> JsonReader.Token.BOOLEAN
    JsonToken.NULL -> JsonReader.Token.NULL
    else -> JsonReader.Token.END_DOCUMENT
  }

  override fun hasNext() = reader.hasNext()
  override fun beginObject() = apply { reader.beginObject() }
  override fun endObject() = apply { reader.endObject() }
  override fun beginArray() = apply { reader.beginArray() }
  override fun endArray() = apply { reader.endArray() }
  override fun nextName(): String = reader.nextName()
  override fun nextString(): String? = reader.nextString()
  override fun nextBoolean() = reader.nextBoolean()
  override fun nextInt() = reader.nextInt()
  override fun nextLong() = reader.nextLong()
  override fun nextDouble() = reader.nextDouble()
  override fun nextNull(): Nothing? {
    reader.nextNull()
    return null
  }

  override fun skipValue() = reader.skipValue()

  override fun rewind() {
    throw IllegalStateException("BufferedSourceJsonReader cannot rewind; read the object buffered")
  }

  override fun close() = reader.close()
}
