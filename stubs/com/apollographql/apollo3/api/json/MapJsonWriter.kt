// Stand-in for Apollo Kotlin's MapJsonWriter (not served): writes JSON into maps, lists and
// scalars; the finished value is [root].
package com.apollographql.apollo3.api.json

class MapJsonWriter : JsonWriter {
  private val stack = ArrayList<Any>()
  private val names = ArrayList<String?>()

  /** The value written, once its outermost object or array is closed. */
  var root: Any? = null
    private set

  private fun put(value: Any?) {
    val top = stack.lastOrNull()
    when (top) {
      null -> {
        root = value
      }
      is MutableMap<*, *> -> {
        @Suppress("UNCHECKED_CAST")
        (top as MutableMap<String, Any?>)[names.last() ?: throw IllegalStateException("No name for $value")] = value
        names[names.size - 1] = null
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        (top as MutableList<Any?>).add(value)
      }
    }
  }

  override fun beginObject() = apply {
    val map = LinkedHashMap<String, Any?>()
    put(map)
    stack.add(map)
    names.add(null)
  }

  override fun endObject() = apply {
    stack.removeAt(stack.size - 1)
    names.removeAt(names.size - 1)
  }

  override fun beginArray() = apply {
    val list = ArrayList<Any?>()
    put(list)
    stack.add(list)
    names.add(null)
  }

  override fun endArray() = apply {
    stack.removeAt(stack.size - 1)
    names.removeAt(names.size - 1)
  }

  override fun name(name: String) = apply { names[names.size - 1] = name }
  override fun value(value: String) = apply { put(value) }
  override fun value(value: Boolean) = apply { put(value) }
  override fun value(value: Int) = apply { put(value) }
  override fun value(value: Long) = apply { put(value) }
  override fun value(value: Double) = apply { put(value) }
  override fun nullValue() = apply { put(null) }
  override fun flush() {}
  override fun close() {}
}
