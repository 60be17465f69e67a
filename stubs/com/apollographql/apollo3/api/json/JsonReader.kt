// Stand-in for Apollo Kotlin's com.apollographql.apollo3.api.json.JsonReader (not served): a pull
// reader over JSON, as the generated adapters read it. Implementations: BufferedSourceJsonReader
// (streams, handing the tokenizing on to Gson's JsonReader) and MapJsonReader (over an object
// already read into maps and lists, which can rewind).
package com.apollographql.apollo3.api.json

import java.io.Closeable

interface JsonReader : Closeable {
  enum class Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

  fun peek(): Token
  fun hasNext(): Boolean
  fun beginObject(): JsonReader
  fun endObject(): JsonReader
  fun beginArray(): JsonReader
  fun endArray(): JsonReader
  fun nextName(): String
  fun nextString(): String?
  fun nextBoolean(): Boolean
  fun nextInt(): Int
  fun nextLong(): Long
  fun nextDouble(): Double
  fun nextNull(): Nothing?
  fun skipValue()

  /** Goes back to the first field of the object being read (MapJsonReader only). */
  fun rewind()

  /**
   * Reads names until one of [names] comes and returns its index, skipping the other fields;
   * returns -1 at the end of the object.
   */
  fun selectName(names: List<String>): Int {
    while (hasNext()) {
      val index = names.indexOf(nextName())
      if (index >= 0) return index
      skipValue()
    }
    return -1
  }
}

/** Reads the next value, whatever it is, as maps, lists, strings, numbers, booleans and null. */
fun JsonReader.readAny(): Any? = when (peek()) {
  JsonReader.Token.BEGIN_OBJECT -> {
    beginObject()
    val map = LinkedHashMap<String, Any?>()
    while (hasNext()) map[nextName()] = readAny()
    endObject()
    map
  }
  JsonReader.Token.BEGIN_ARRAY -> {
    beginArray()
    val list = ArrayList<Any?>()
    while (hasNext()) list.add(readAny())
    endArray()
    list
  }
  JsonReader.Token.NUMBER -> {
    val text = nextString()!!
    text.toIntOrNull() ?: text.toLongOrNull() ?: text.toDouble()
  }
  JsonReader.Token.BOOLEAN -> nextBoolean()
  JsonReader.Token.NULL -> nextNull()
  else -> nextString()
}
