// Stand-in for Apollo Kotlin's MapJsonReader (not served): reads a JSON value already held as
// maps, lists and scalars; an object being read can be rewound to its first field, which the
// generated adapters of fragments rely on.
package com.apollographql.apollo3.api.json

class MapJsonReader(private val root: Any?) : JsonReader {
  private class Frame(val entries: List<Map.Entry<String, Any?>>?, val items: List<Any?>?) {
    var index = 0
    var nameRead = false
    val size get() = entries?.size ?: items!!.size
  }

  private val stack = ArrayList<Frame>()
  private var rootRead = false

  private fun current(): Any? {
    val top = stack.lastOrNull() ?: return root
    check(top.index < top.size) { "No value left" }
    return if (top.entries != null) top.entries[top.index].value else top.items!![top.index]
  }

  private fun advance() {
    val top = stack.lastOrNull()
    if (top == null) {
      rootRead = true
    } else {
      top.index++
      top.nameRead = false
    }
  }

  private fun tokenOf(value: Any?) = when (value) {
    null -> JsonReader.Token.NULL
    is Map<*, *> -> JsonReader.Token.BEGIN_OBJECT
    is List<*> -> JsonReader.Token.BEGIN_ARRAY
    is Boolean -> JsonReader.Token.BOOLEAN
    is Number -> JsonReader.Token.NUMBER
    else -> JsonReader.Token.STRING
  }

  override fun peek(): JsonReader.Token {
    val top = stack.lastOrNull() ?: return if (rootRead) JsonReader.Token.END_DOCUMENT else tokenOf(root)
    if (top.index >= top.size) return if (top.entries != null) JsonReader.Token.END_OBJECT else JsonReader.Token.END_ARRAY
    if (top.entries != null && !top.nameRead) return JsonReader.Token.NAME
    return tokenOf(current())
  }

  override fun hasNext() = peek().let { it != JsonReader.Token.END_OBJECT && it != JsonReader.Token.END_ARRAY && it != JsonReader.Token.END_DOCUMENT }

  private fun expect(token: JsonReader.Token) {
    val actual = peek()
    if (actual != token) throw com.apollographql.apollo3.exception.JsonDataException("Expected $token but was $actual")
  }

  @Suppress("UNCHECKED_CAST")
  override fun beginObject() = apply {
    expect(JsonReader.Token.BEGIN_OBJECT)
    stack.add(Frame((current() as Map<String, Any?>).entries.toList(), null))
  }

  override fun endObject() = apply {
    expect(JsonReader.Token.END_OBJECT)
    stack.removeAt(stack.size - 1)
    advance()
  }

  override fun beginArray() = apply {
    expect(JsonReader.Token.BEGIN_ARRAY)
    stack.add(Frame(null, current() as List<Any?>))
  }

  override fun endArray() = apply {
    expect(JsonReader.Token.END_ARRAY)
    stack.removeAt(stack.size - 1)
    advance()
  }

  override fun nextName(): String {
    expect(JsonReader.Token.NAME)
    val top = stack.last()
    top.nameRead = true
    return top.entries!![top.index].key
  }

  override fun nextString(): String? {
    val token = peek()
    if (token != JsonReader.Token.STRING && token != JsonReader.Token.NUMBER) {
      throw com.apollographql.apollo3.exception.JsonDataException("Expected a string but was $token")
    }
    return current().toString().also { advance() }
  }

  override fun nextBoolean(): Boolean {
    expect(JsonReader.Token.BOOLEAN)
    return (current() as Boolean).also { advance() }
  }

  private fun number(): Number {
    val value = current()
    return (if (value is Number) value else value.toString().toDouble()).also { advance() }
  }

  /**
   * Converts without a check, so 2.5 gives 2 and a Long past the Int range wraps, where Apollo's
   * MapJsonReader throws on a number it cannot hold exactly.
   */
  override fun nextInt() = number().toInt()
  override fun nextLong() = number().toLong()
  override fun nextDouble() = number().toDouble()

  override fun nextNull(): Nothing? {
    expect(JsonReader.Token.NULL)
    advance()
    return null
  }

  override fun skipValue() {
    if (peek() == JsonReader.Token.NAME) {
      nextName()
      return
    }
    current()
    advance()
  }

  override fun rewind() {
    val top = stack.lastOrNull() ?: throw IllegalStateException("Not in an object")
    top.index = 0
    top.nameRead = false
  }

  override fun close() {}
}
