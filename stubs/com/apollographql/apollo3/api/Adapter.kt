// Stand-in for Apollo Kotlin's com.apollographql.apollo3.api Adapter, CompositeAdapter and
// CompositeAdapterContext (the 4.0-pre API that the generated com.shop code was written against;
// no registry serves that version). Written from the generated adapters' calls.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes one value (a scalar, an enum or an input object) as JSON. */
interface Adapter<T> {
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)
}

/** Reads and writes the fields of a selection set; [obj] adds the enclosing JSON object. */
interface CompositeAdapter<T> {
  fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T
  fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext)
}

/**
 * What composite adapters read besides the JSON: the variables whose value is false (for fragment
 * conditions) and the deferred fragments received so far.
 */
class CompositeAdapterContext(
  @JvmField val customScalarAdapters: CustomScalarAdapters,
  @JvmField val falseVariables: Set<String>,
  @JvmField val deferredFragmentIdentifiers: Set<String>?,
) {
  constructor() : this(CustomScalarAdapters.Empty, emptySet(), null)
}

/** The custom scalar adapters of a client; the generated code only reads [Empty]. */
class CustomScalarAdapters private constructor(private val adapters: Map<String, Adapter<*>>) {
  fun adapterFor(typeName: String): Adapter<*>? = adapters[typeName]

  companion object {
    @JvmField
    val Empty = CustomScalarAdapters(emptyMap())
  }
}
