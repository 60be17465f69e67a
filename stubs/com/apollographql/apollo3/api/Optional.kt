// Stand-in for Apollo Kotlin's com.apollographql.apollo3.api.Optional (4.0-pre API, not served):
// a value that is either given (Present, possibly null) or left out of the request (Absent).
package com.apollographql.apollo3.api

sealed class Optional<out V> {
  fun getOrNull(): V? = (this as? Present)?.value

  data class Present<V>(val value: V) : Optional<V>()

  object Absent : Optional<Nothing>() {
    override fun toString(): String = "Absent"
  }

  companion object {
    @JvmStatic
    fun <V> present(value: V): Optional<V> = Present(value)

    @JvmStatic
    fun <V> absent(): Optional<V> = Absent
  }
}
